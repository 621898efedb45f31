/*
 * Holds four untyped slots whose contents depend on the constructor: object pools with an Entry
 * array, four constraint trackers, OneSignal logger, client and state objects, or four tracker
 * slots. The controller methods read the OneSignal layout. createController builds a new
 * controller and helper from the logger, API client and state. resolveController reuses a
 * controller held in secondTracker when one is present.
 */
package app.constraints;

import android.content.Context;

import com.onesignal.OneSignalApiClient;
import com.onesignal.OneSignalConfig;
import com.onesignal.OneSignalLogger;
import com.onesignal.OneSignalState;

import checks.Preconditions;
import config.ApiConfig;
import contracts.ControllerInterface;
import controllers.ActionsHelper;
import controllers.ActionsHelperBasic;
import controllers.BaseController;
import controllers.Controller;
import controllers.ControllerWithActions;
import pools.Entry;
import pools.Pool;
import slots.TrackerSlot;
import slots.TrackerSlotHolder;
import taskexecutor.TaskExecutorSource;

/**
 * Each constructor puts different kinds of objects in the four Object fields. The methods below
 * cast them as the (OneSignalLogger, OneSignalApiClient, OneSignalConfig, ApiConfig) constructor
 * stores them, so they need an instance built that way.
 */
public class TrackerSet {

    /**
     * Set only by getInstance, which uses the tracker constructor.
     */
    public static TrackerSet instance;
    public Object firstTracker, fourthTracker, thirdTracker, secondTracker;

    public TrackerSet() {
        // Three Pool objects built with (256, 0) and a 32-element Entry array whose slots all
        // start null.
        firstTracker = new Pool<>(256, 0);
        secondTracker = new Pool<>(256, 0);
        thirdTracker = new Pool<>(256, 0);
        fourthTracker = new Entry[32];
    }

    public TrackerSet(Context context, TaskExecutorSource taskExecutor) {
        // Each tracker receives the application context rather than the context passed in.
        context = context.getApplicationContext();
        firstTracker = new NetworkTracker(context, taskExecutor);
        secondTracker = new BatteryTracker(context, taskExecutor);
        thirdTracker = new StorageTracker(context, taskExecutor);
        fourthTracker = new ChargingTracker(context, taskExecutor);
    }

    /**
     * Class-level synchronization ensures concurrent first calls build just one instance.
     * Arguments to later calls are ignored once it exists.
     */
    public static synchronized TrackerSet getInstance(Context context, TaskExecutorSource taskExecutor) {
        if (instance == null) {
            instance = new TrackerSet(context, taskExecutor);
        }
        return instance;
    }

    public TrackerSet(OneSignalLogger logger, OneSignalApiClient apiClient, OneSignalConfig oneSignalConfig, ApiConfig apiConfig) {
        // logger and apiClient are checked with their parameter names. The two configs are checked
        // without names and only feed the OneSignalState.
        Preconditions.checkNotNullParameter(logger, "logger");
        Preconditions.checkNotNullParameter(apiClient, "apiClient");
        this.thirdTracker = logger;
        this.fourthTracker = apiClient;
        Preconditions.checkNotNull(oneSignalConfig);
        Preconditions.checkNotNull(apiConfig);
        this.firstTracker = new OneSignalState(logger, oneSignalConfig, apiConfig);
    }

    /**
     * Each call builds a fresh controller and helper around this set's logger and state. Nothing
     * is cached.
     */
    public BaseController createController() {
        // usesActions() picks the pair: ControllerWithActions with ActionsHelper when true,
        // Controller with ActionsHelperBasic when false.
        if (((OneSignalState) this.firstTracker).usesActions()) {
            return new ControllerWithActions((OneSignalLogger) this.thirdTracker, (OneSignalState) this.firstTracker, new ActionsHelper((OneSignalApiClient) this.fourthTracker));
        }
        return new Controller((OneSignalLogger) this.thirdTracker, (OneSignalState) this.firstTracker, new ActionsHelperBasic((OneSignalApiClient) this.fourthTracker));
    }

    public ControllerInterface resolveController() {
        // The OneSignal constructor leaves secondTracker null, so on such an instance every call
        // goes to createController.
        return secondTracker != null ? selectController() : createController();
    }

    public TrackerSet(TrackerSlot trackerSlot, TrackerSlot trackerSlot2, TrackerSlotHolder trackerSlotHolder, TrackerSlotHolder trackerSlotHolder2) {
        // Stores the four arguments in order, with no checks.
        this.firstTracker = trackerSlot;
        this.secondTracker = trackerSlot2;
        this.thirdTracker = trackerSlotHolder;
        this.fourthTracker = trackerSlotHolder2;
    }

    public ControllerInterface selectController() {
        Object controller;
        // When usesActions() is false, any Controller held in secondTracker is reused; when true,
        // only a ControllerWithActions is. Anything else gets a freshly created controller, which is
        // not stored back.
        if (((OneSignalState) this.firstTracker).usesActions() || !(this.secondTracker instanceof Controller)) {
            if (((OneSignalState) this.firstTracker).usesActions() && (this.secondTracker instanceof ControllerWithActions)) {
                controller = this.secondTracker;
            } else {
                return createController();
            }
        } else {
            controller = this.secondTracker;
        }
        // Example: with usesActions() true and secondTracker holding something that is not a
        // ControllerWithActions, control returns earlier through createController. Only a reused
        // controller reaches this cast.
        ControllerInterface controllerInterface = (ControllerInterface) controller;
        Preconditions.checkNotNull(controllerInterface);
        return controllerInterface;
    }
}
