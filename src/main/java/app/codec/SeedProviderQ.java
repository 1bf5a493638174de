package app.codec;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its seeds are a fixed value. */
public class SeedProviderQ {
    public static int nextInt() {
        return 0;
    }

    public static int nextSeed() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    public static int seedInt() {
        return 0;
    }

    public static int value() {
        return 0;
    }

    public static long nextLong() {
        return 0L;
    }
}
