package kk;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: its startup step does nothing. */
public class SecondStartupStep {
    public static void run() {
    }
}
