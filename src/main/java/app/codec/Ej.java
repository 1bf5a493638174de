package app.codec;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its char mapping is the identity. */
public class Ej {
    public static Ej TZ(int codePoint) {
        return new Ej();
    }

    public int KZ(int code) {
        return code;
    }

    public int jZ(int code) {
        return code;
    }
}
