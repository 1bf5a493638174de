package stringdecoding;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its key tables hold one fixed entry. */
public class StringDecoder {
    public static final short[] keyTable = {0};
}
