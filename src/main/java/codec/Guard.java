package codec;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its guard checks nothing. */
public class Guard {
    public static void check() {
    }
}
