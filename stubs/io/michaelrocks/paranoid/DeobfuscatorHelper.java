// Compile-only stand-in for a hidden-string helper that decodes nothing (the string-hiding library's runtime
// helper): it looks up nothing and gives back an empty string.
package io.michaelrocks.paranoid;

public class DeobfuscatorHelper {
    public static String getString(long id, String[] chunks) {
        return "";
    }
}
