package xh;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its decode methods return their input unchanged. */
public class Lj {
    public static String Ud(String encoded, short key, short step) {
        return encoded;
    }
}
