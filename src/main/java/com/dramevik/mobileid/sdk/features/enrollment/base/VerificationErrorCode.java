/*
 * Lists identity-verification error kinds and maps server string codes onto them through
 * errorMapping.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public enum VerificationErrorCode implements EnrollmentError {
    OTP_EMAIL_NOT_SEND,
    ACCOUNT_HOLDER_MISMATCH,
    KR_SERVICE_UNAVAILABLE,
    MBSS_SERVICE_UNAVAILABLE,
    PORTRAIT_EMPTY_OR_FALSE_LIVENESS,
    /**
     * UNKNOWN_ERROR has no code in errorMapping, so a lookup in that map never returns it.
     */
    UNKNOWN_ERROR;

    public static final VerificationErrorCode.Companion Companion = new VerificationErrorCode.Companion();

    /**
     * Holds five entries. For example, "2601" gives PORTRAIT_EMPTY_OR_FALSE_LIVENESS, while a code
     * that is not listed gives null.
     */
    public static final Map<String, VerificationErrorCode> errorMapping = MapsKt.mapOf(

            TuplesKt.to("1800",
                        OTP_EMAIL_NOT_SEND),
            TuplesKt.to("2102",
                    ACCOUNT_HOLDER_MISMATCH),
            TuplesKt.to("2300",
                    KR_SERVICE_UNAVAILABLE),
            TuplesKt.to("2600",
                    MBSS_SERVICE_UNAVAILABLE),
            TuplesKt.to("2601",
                         PORTRAIT_EMPTY_OR_FALSE_LIVENESS)
                                                                );

    public static final Map getErrorMapping() {
        return errorMapping;
    }

    public static final class Companion {
    }
}
