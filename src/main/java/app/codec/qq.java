package app.codec;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its decode methods return their input unchanged. */
public class qq {
    public static String XZ(String encoded, short key, short step) {
        return encoded;
    }
}
