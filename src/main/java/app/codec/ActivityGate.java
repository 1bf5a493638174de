package app.codec;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its guard checks nothing. */
public class ActivityGate {
    public static void allow() {
    }

    public static void beforeLaunch() {
    }

    public static void check() {
    }

    public static void enter() {
    }

    public static void onStartActivity() {
    }

    public static void purgeExpired() {
    }

    public static void verify() {
    }
}
