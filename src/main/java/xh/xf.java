package xh;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its decode methods return their input unchanged, its key tables hold one fixed entry. */
public class xf {
    public static final short[] qd = {0};

    public static String ud(String encoded, short key) {
        return encoded;
    }
}
