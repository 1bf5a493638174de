package guard;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its seeds are a fixed value. */
public class ClassSeed {
    public static int seed() {
        return 0;
    }
}
