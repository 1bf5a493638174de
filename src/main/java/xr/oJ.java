package xr;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its decode methods return their input unchanged. */
public class oJ {
    public static String od(String encoded, short key) {
        return encoded;
    }

    public static String zd(String encoded, short key, short step) {
        return encoded;
    }
}
