package app.codec;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its decode methods return their input unchanged, its key tables hold one fixed entry. */
public class Qd {
    public static final short[] TZ_2 = {0};

    public static String KZ(String encoded, short key) {
        return encoded;
    }

    public static String TZ(String encoded, short key) {
        return encoded;
    }

    public static String ZZ(String encoded, short key) {
        return encoded;
    }

    public static String uZ(String encoded, short key) {
        return encoded;
    }
}
