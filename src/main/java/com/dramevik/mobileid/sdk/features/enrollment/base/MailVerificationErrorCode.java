/*
 * Lists the mail verification error kinds and maps server string codes onto them through
 * errorMapping.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public enum MailVerificationErrorCode implements EnrollmentError {
    OTP_FAILED,
    INCORRECT_MAIL_CODE,
    DVS_SIGNATURE_VERIFICATION_FAILED,
    DVS_CERTIFICATE_VERIFICATION_FAILED;

    public static final MailVerificationErrorCode.Companion Companion = new MailVerificationErrorCode.Companion();

    /**
     * Codes 1162 and 1220 both map to OTP_FAILED, so the map is not one to one. Looking up an
     * absent code returns null.
     */
    public static final Map<String, MailVerificationErrorCode> errorMapping = MapsKt.mapOf(TuplesKt.to("1162", OTP_FAILED), TuplesKt.to("1220", OTP_FAILED), TuplesKt.to("1250", INCORRECT_MAIL_CODE), TuplesKt.to("1260", DVS_SIGNATURE_VERIFICATION_FAILED), TuplesKt.to("1270", DVS_CERTIFICATE_VERIFICATION_FAILED));

    public static final Map getErrorMapping() {
        return errorMapping;
    }

    public static final class Companion {
    }
}
