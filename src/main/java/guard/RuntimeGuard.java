package guard;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its guard checks nothing and reports nothing detected. */
public class RuntimeGuard {
    public static void check() {
    }
}
