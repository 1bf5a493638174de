package xh;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its seeds are a fixed value. */
public class SeedProvider {
    public static int get() {
        return 0;
    }
}
