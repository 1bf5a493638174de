/*
 * Lists worker error kinds and maps server codes in the 9000 to 9012 range onto them through
 * errorMapping.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public enum WorkerErrorCode implements EnrollmentError {
    NO_RESPONSE_FROM_WORKER,
    DACS_NOTIFICATION_WORKER_ERROR,
    DACS_PROVISIONING_WORKER_ERROR,
    DVS_WORKER_ERROR,
    PERSISTENCE_WORKER_ERROR,
    D2S_WORKER_ERROR;

    public static final WorkerErrorCode.Companion Companion = new WorkerErrorCode.Companion();

    /**
     * The codes are not contiguous. 9004 to 9008, 9010 and 9011 are absent and look up as null,
     * while 9012 maps to D2S_WORKER_ERROR.
     */
    public static final Map<String, WorkerErrorCode> errorMapping = MapsKt.mapOf(TuplesKt.to("9000", NO_RESPONSE_FROM_WORKER), TuplesKt.to("9001", DACS_NOTIFICATION_WORKER_ERROR), TuplesKt.to("9002", DACS_PROVISIONING_WORKER_ERROR), TuplesKt.to("9003", DVS_WORKER_ERROR), TuplesKt.to("9009", PERSISTENCE_WORKER_ERROR), TuplesKt.to("9012", D2S_WORKER_ERROR));

    public static final Map getErrorMapping() {
        return errorMapping;
    }

    public static final class Companion {
    }
}
