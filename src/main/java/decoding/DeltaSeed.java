// Compile-only stand-in for a hidden-string helper that decodes nothing: decode methods return their input unchanged and seed sources return 0.
package decoding;

public final class DeltaSeed {
    public static int get() {
        return 0;
    }
}
