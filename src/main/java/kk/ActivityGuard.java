package kk;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its guard checks nothing. */
public class ActivityGuard {
    public static void check() {
    }
}
