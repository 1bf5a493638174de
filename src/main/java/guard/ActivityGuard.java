package guard;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its guard checks nothing and reports nothing detected. */
public class ActivityGuard {
    public static void beforeStartActivity() {
    }

    public static void check() {
    }

    public static void verify() {
    }
}
