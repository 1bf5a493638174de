package kk;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its startup step does nothing. */
public class SixthStartupStep {
    public static void run() {
    }
}
