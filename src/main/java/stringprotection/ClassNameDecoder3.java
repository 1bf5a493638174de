package stringprotection;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its decode methods return their input unchanged. */
public class ClassNameDecoder3 {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
