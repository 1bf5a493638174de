package stringguard;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its seeds are a fixed value. */
public class SeedProviderWG {
    public static int seed() {
        return 0;
    }
}
