/*
 * Builds a table indexed by LivenessType ordinal that gives four liveness types the case numbers 1
 * to 4.
 */
package com.dramevik.facecapturesdk;

/**
 * Switch map field for LivenessMode enum.
 */
public final class LivenessModeSwitchMap {
    public static final int[] $SwitchMap$com$dramevik$facecapturesdk$LivenessMode;

    static {
        // Sized from values() so that every constant has a slot; ordinals not assigned below stay
        // 0.
        int[] ordinals = new int[LivenessType.values().length];
        ordinals[LivenessType.LIVENESS_ACTIVE.ordinal()] = 1;
        ordinals[LivenessType.LIVENESS_HIGH.ordinal()] = 2;
        ordinals[LivenessType.LIVENESS_PASSIVE.ordinal()] = 3;
        ordinals[LivenessType.LIVENESS_PASSIVE_VIDEO.ordinal()] = 4;
        $SwitchMap$com$dramevik$facecapturesdk$LivenessMode = ordinals;
    }
}
