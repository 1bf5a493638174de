/*
 * Single-constant error enum whose errorMapping maps only "4400" to
 * REFERENCE_SELFIE_MATCHING_FAILED; any other string looks up as null.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public enum ErrorCodeGroup44 implements EnrollmentError {
    REFERENCE_SELFIE_MATCHING_FAILED;

    public static final Companion Companion;

    public static final Map<String, ErrorCodeGroup44> errorMapping;

    static {
        Companion = new Companion();
        errorMapping = MapsKt.mapOf(TuplesKt.to("4400", REFERENCE_SELFIE_MATCHING_FAILED));
    }

    /**
     * Returns the static map built in the initializer, shared by all callers.
     */
    public static final Map<String, ErrorCodeGroup44> getErrorMapping() {
        return errorMapping;
    }

    private ErrorCodeGroup44() {
    }

    public static final class Companion {
    }
}
