// Compile-only stand-in for a hidden-string helper that decodes nothing: decode methods return their input unchanged and seed sources return 0.
package decoder;

public final class SaltSeed {
    public static int salt() {
        return 0;
    }
}
