package co.zalnenix.sdk;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its table of hidden strings is empty. */
public class StringTable {
    public static final String[] encodedStrings = {};

    /** Looks up nothing: gives back an empty string for every id. */
    public static String get(long id) {
        return "";
    }
}
