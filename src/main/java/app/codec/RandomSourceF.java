package app.codec;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its seeds are a fixed value. */
public class RandomSourceF {
    public static int computeSeedHash() {
        return 0;
    }

    public static int nextValue() {
        return 0;
    }
}
