/*
 * Enumerates 13 errors and maps 14 code strings to them; the codes span "1700" to "1712", "2001",
 * "2009" and "3200".
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public enum ErrorCodeGroup20 implements EnrollmentError {
    FABRIC_REGISTRATION_DEMOGRAPHIC_MISMATCH,
    FABRIC_REGISTRATION_MISSING_DEMOGRAPHIC,
    FABRIC_REGISTRATION_FACE_VERIFICATION_FAILED,
    FABRIC_REGISTRATION_LICENSE_NOT_FOUND,
    FABRIC_REGISTRATION_FAILED,
    FABRIC_PUBLIC_KEY_EMPTY,
    FABRIC_DEVICE_MISMATCH,
    FABRIC_BAD_REQUEST,
    FABRIC_SECURITY_ERROR,
    FABRIC_USER_INACTIVE,
    FABRIC_UNKNOWN_CLIENT_APPLICATION,
    FABRIC_SERVER_PROBLEM,
    /**
     * A separate constant from FABRIC_REGISTRATION_DEMOGRAPHIC_MISMATCH: "2009" yields this one
     * and "1700" the other, so code that treats them alike must check both.
     */
    FABRIC_REGISTRATION_DEMOGRAPHICS_MISMATCH;

    public static final Companion Companion;

    public static final Map<String, ErrorCodeGroup20> errorMapping;

    static {
        Companion = new Companion();
        // FABRIC_REGISTRATION_LICENSE_NOT_FOUND is reached from both "1703" and "2001", so
        // reversing the map cannot recover a single code; "1706" and "1707" have no entry and look
        // up as null.
        errorMapping = MapsKt.mapOf(TuplesKt.to("1700", FABRIC_REGISTRATION_DEMOGRAPHIC_MISMATCH), TuplesKt.to("1701", FABRIC_REGISTRATION_MISSING_DEMOGRAPHIC), TuplesKt.to("1702", FABRIC_REGISTRATION_FACE_VERIFICATION_FAILED), TuplesKt.to("1703", FABRIC_REGISTRATION_LICENSE_NOT_FOUND), TuplesKt.to("1704", FABRIC_REGISTRATION_FAILED), TuplesKt.to("1705", FABRIC_PUBLIC_KEY_EMPTY), TuplesKt.to("1708", FABRIC_DEVICE_MISMATCH), TuplesKt.to("1709", FABRIC_BAD_REQUEST), TuplesKt.to("1710", FABRIC_SECURITY_ERROR), TuplesKt.to("1711", FABRIC_USER_INACTIVE), TuplesKt.to("1712", FABRIC_UNKNOWN_CLIENT_APPLICATION), TuplesKt.to("2001", FABRIC_REGISTRATION_LICENSE_NOT_FOUND), TuplesKt.to("2009", FABRIC_REGISTRATION_DEMOGRAPHICS_MISMATCH), TuplesKt.to("3200", FABRIC_SERVER_PROBLEM));
    }

    public static final Map<String, ErrorCodeGroup20> getErrorMapping() {
        return errorMapping;
    }

    private ErrorCodeGroup20() {
    }

    public static final class Companion {
    }
}
