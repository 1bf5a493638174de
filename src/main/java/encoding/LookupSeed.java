package encoding;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its seeds are a fixed value. */
public class LookupSeed {
    public static int get() {
        return 0;
    }
}
