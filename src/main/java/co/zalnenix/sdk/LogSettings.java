package co.zalnenix.sdk;

/**
 * The SDK's log level, read by the flows that trace their steps. Nothing in the SDK raises it, so
 * it stays at 0, which logs nothing.
 */
public class LogSettings {
    public static int level;
}
