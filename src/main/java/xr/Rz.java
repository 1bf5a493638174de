package xr;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its seed is a fixed value. */
public class Rz {
    public static int Yd() {
        return 0;
    }
}
