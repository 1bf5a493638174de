package codec;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its seeds are a fixed value. */
public class OffsetSource {
    public static int get() {
        return 0;
    }

    public static int offset() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
