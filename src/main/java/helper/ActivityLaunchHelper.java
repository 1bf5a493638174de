// Compile-only stand-in for a hidden-string helper that decodes nothing: its guard checks nothing.
package helper;

public final class ActivityLaunchHelper {
    public static void ensureReady() {
    }

    public static void prepare() {
    }
}
