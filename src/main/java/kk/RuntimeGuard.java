package kk;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its runtime guard detects nothing, so isBlocked() is false. */
public class RuntimeGuard {
    public static boolean isBlocked() {
        return false;
    }
}
