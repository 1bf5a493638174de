package xr;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its seed is a fixed value. */
public class jZ {
    public static int cy() {
        return 0;
    }
}
