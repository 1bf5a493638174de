package diagnostics;

/**
 * Compile-only stand-in for a hidden-string helper (like ud.Diagnostics) that decodes nothing: the
 * hooks that the screens run before they navigate check nothing and report nothing detected.
 */
public class Diagnostics {
    public static void beforeNavigation() {
    }

    public static void beforeActivityStart() {
    }

    public static void record() {
    }

    public static void run() {
    }

    public static void check() {
    }
}
