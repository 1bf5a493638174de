package ud;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its seeds are a fixed value. */
public class IntKeySource {
    public static int key() {
        return 0;
    }
}
