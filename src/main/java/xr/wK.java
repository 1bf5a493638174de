package xr;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its char mapping is the identity. */
public class wK {
    public static wK gf(int codePoint) {
        return new wK();
    }

    public int XZ(int code) {
        return code;
    }

    public int QZ(int code) {
        return code;
    }
}
