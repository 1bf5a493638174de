package stringprotection;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its key tables hold one fixed entry. */
public class KeyTable {
    public static final short[] keys = {0};
}
