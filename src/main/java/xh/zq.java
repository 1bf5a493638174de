package xh;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its char mapping is the identity. */
public class zq {
    public static zq Yd(int codePoint) {
        return new zq();
    }

    public int ZG(int code) {
        return code;
    }

    public int jG(int code) {
        return code;
    }
}
