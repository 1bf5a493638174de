package xr;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its decode method returns its input unchanged. */
public class WJ {
    public static String wd(String encoded, short key) {
        return encoded;
    }
}
