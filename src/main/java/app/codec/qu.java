package app.codec;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its seeds are a fixed value. */
public class qu {
    public static int TZ() {
        return 0;
    }
}
