package codec;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its key tables hold one fixed entry. */
public class DecodeKeys {
    public static final short[] VALUES = {0};
}
