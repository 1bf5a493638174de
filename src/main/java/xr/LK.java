package xr;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its seed is a fixed value. */
public class LK {
    public static int qA() {
        return 0;
    }
}
