package app.codec;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its field stays unset. */
public class BitCheck {
    public static Object inputField;
}
