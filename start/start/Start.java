// The README's start command: runs a screen of the app under Robolectric - the manifest's launcher, or
// -Dscreen=Name with -Dextras=KEY=VALUE,... - with the Unsplash stand-in running and the app pointed at
// it, then writes target/<screen>.png and prints the texts of the visible views.
package start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.time.Duration;

import v2.UnsplashClient;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    @Test
    public void start() throws Exception {
        // Port 0 lets the server choose a free port; the returned URL is set as unsplash.base_url
        // before the activity is built, so the app's requests go to this local server.
        System.setProperty("unsplash.base_url", unsplash.UnsplashServer.start(0));
        Application app = RuntimeEnvironment.getApplication();
        // An empty screen property means the manifest's launcher intent. Otherwise the name is
        // taken inside the package's activities folder, so -Dscreen=SampleActivity gives
        // <package>.activities.SampleActivity.
        String screen = System.getProperty("screen", "");
        Intent intent = screen.isEmpty() ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, app.getPackageName() + ".activities." + screen);
        // Each comma-separated pair is split at its first equals sign only, so a value may itself
        // hold '='; an item without '=' is skipped, which is all an unset extras property gives.
        for (String extra : System.getProperty("extras", "").split(",")) {
            String[] kv = extra.split("=", 2);
            if (kv.length < 2) {
                continue;
            }
            if (kv[1].startsWith("@")) {
                // A resource such as @drawable/bg_night_1 travels as its id.
                intent.putExtra(kv[0], app.getResources().getIdentifier(kv[1].substring(1), null, app.getPackageName()));
            } else if (kv[0].equals("IMAGE")) {
                // IMAGE=n sends the n-th latest photo of the stand-in.
                intent.putExtra(kv[0], new UnsplashClient("start").api.getPhotos(1, 10, "latest").execute().body().get(Integer.parseInt(kv[1])));
            } else {
                // Any other value travels as a String extra, so numbers that are not resources
                // arrive as text.
                intent.putExtra(kv[0], kv[1]);
            }
        }
        // Fills the native graphics runtime's class cache on the main thread before Glide's workers use it.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4));
        // asSubclass throws ClassCastException when the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        String name = type.getSimpleName();
        // A screen that finishes during setup is reported together with any screen it launched,
        // read from the application's shadow, and nothing is drawn.
        if (activity.isFinishing()) {
            Intent next = shadowOf(app).getNextStartedActivity();
            System.out.println(name + " closed at once" + (next == null ? " at its start check, opening no other screen." : " and opened " + next.getComponent().getShortClassName()));
            return;
        }
        // Lets posted and delayed work, image and network loads land.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        View root = activity.getWindow().getDecorView();
        // The bitmap matches the decor view's laid-out size; at xhdpi's density of 2, a 360dp
        // width is 720 px.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative, so a target folder must exist under the working directory, or
        // FileOutputStream throws FileNotFoundException.
        File png = new File("target/" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(name + " drawn to " + png.getAbsolutePath() + "; visible texts:");
        print(root);
    }

    static void print(View view) {
        // A view that is invisible or gone is skipped together with its whole subtree; non-empty
        // texts print depth-first, each parent before its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
