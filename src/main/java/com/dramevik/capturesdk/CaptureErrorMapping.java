/*
 * Maps the CaptureError ordinals of CAPTURE_TIMEOUT, TECHNICAL_ISSUE and ABORTED to case numbers 1
 * to 3 for switch statements. Any other constant keeps slot value 0.
 */
package com.dramevik.capturesdk;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError;

public final class CaptureErrorMapping {
    public static final int[] $SwitchMap$com$morpho$mph_bio_sdk$android$sdk$msc$data$CaptureError;

    static {
        int[] mapping = new int[CaptureError.values().length];
        mapping[CaptureError.CAPTURE_TIMEOUT.ordinal()] = 1;
        mapping[CaptureError.TECHNICAL_ISSUE.ordinal()] = 2;
        mapping[CaptureError.ABORTED.ordinal()] = 3;
        $SwitchMap$com$morpho$mph_bio_sdk$android$sdk$msc$data$CaptureError = mapping;
    }
}
