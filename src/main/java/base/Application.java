package base;

// The app's base application; AdsApplication adds the ads setup on top.
public class Application extends android.app.Application {
}
