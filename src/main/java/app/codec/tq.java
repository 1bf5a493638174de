package app.codec;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its decode methods return their input unchanged. */
public class tq {
    public static String YZ(String encoded, short key) {
        return encoded;
    }
}
