package codec;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its seeds are a fixed value. */
public class SeedProvider2 {
    public static int nextInt() {
        return 0;
    }
}
