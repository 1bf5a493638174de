package co.zalnenix.sdk;

public class FeatureFlags {
    public static boolean enabled;
}
