package xr;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its decode methods return their input unchanged. */
public class zJ {
    public static String Qd(String encoded, short key) {
        return encoded;
    }

    public static String Wd(String encoded, short key, short step) {
        return encoded;
    }
}
