package guard;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its seeds are a fixed value. */
public class SaltSource {
    public static int value() {
        return 0;
    }
}
