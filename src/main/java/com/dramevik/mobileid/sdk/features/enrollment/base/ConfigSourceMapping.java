/*
 * Maps ConfigSource ordinals to switch case numbers: REMOTE to 1, LOCAL to 2, any other ordinal to
 * 0.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

public final class ConfigSourceMapping {
    // Switch case index for each ConfigSource ordinal
    public static final int[] $SwitchMap$com$dramevik$mobileid$sdk$features$enrollment$base$ConfigSource;

    static {
        int[] ordinals = new int[ConfigSource.values().length];
        // Separate try blocks mean a constant absent at run time leaves only its own slot at 0.
        try {
            ordinals[ConfigSource.REMOTE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ConfigSource.LOCAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$dramevik$mobileid$sdk$features$enrollment$base$ConfigSource = ordinals;
    }
}
