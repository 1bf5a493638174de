// Compile-only stand-in for a hidden-string helper that decodes nothing: decode methods return their input unchanged and seed sources return 0.
package decoding;

public final class MemberNameDecoder {
    public static String decode(String encoded, short key1) {
        return encoded;
    }
}
