package codec;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its decode methods return their input unchanged. */
public class SymbolCodec {
    public static String decodeMethodName(String encoded, short key, short step) {
        return encoded;
    }
}
