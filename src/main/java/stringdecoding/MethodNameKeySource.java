package stringdecoding;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its seeds are a fixed value. */
public class MethodNameKeySource {
    public static int key() {
        return 0;
    }
}
