package app.codec;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its seeds are a fixed value. */
public class KeyClock {
    public static int value() {
        return 0;
    }

    public static long longValue() {
        return 0L;
    }
}
