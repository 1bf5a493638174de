// Compile-only stand-in for a hidden-string helper that decodes nothing: decode methods return their input unchanged and seed sources return 0.
package decoding;

public final class IntSeedSource {
    public static int current() {
        return 0;
    }

    public static int seed() {
        return 0;
    }
}
