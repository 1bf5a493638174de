/*
 * Table indexed by Liveness ordinal that maps ACTIVE, PASSIVE_VIDEO and PASSIVE to the case
 * numbers 1, 2 and 3; any other Liveness constant keeps 0.
 */
package com.dramevik.facecapturesdk;

import com.dramevik.capture.face.api.model.Liveness;

/**
 * Switch map field for Liveness enum.
 */
public final class LivenessSwitchMap {
    public static final int[] $SwitchMap$com$dramevik$capture$face$api$model$Liveness;

    static {
        int[] ordinals = new int[Liveness.values().length];
        ordinals[Liveness.ACTIVE.ordinal()] = 1;
        ordinals[Liveness.PASSIVE_VIDEO.ordinal()] = 2;
        ordinals[Liveness.PASSIVE.ordinal()] = 3;
        $SwitchMap$com$dramevik$capture$face$api$model$Liveness = ordinals;
    }
}
