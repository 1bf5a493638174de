/*
 * Enumerates 24 errors keyed by code strings from "1500" to "1536" and exposes the lookup through
 * getErrorMapping. Codes are not contiguous: "1517" and "1519" through "1530" have no entry, so
 * lookups for them return null.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public enum ErrorCodeGroup15 implements EnrollmentError {
    INVALID_DOCUMENT_FORMAT,
    DOCUMENT_EXPIRED,
    INCORRECT_DOCUMENT_IDENTITY,
    BAD_DOCUMENT_QUALITY,
    INVALID_DOCUMENT_DATA,
    DOCUMENT_FILE_TOO_LARGE,
    UNABLE_TO_EXPLOIT_DOCUMENT,
    UNATHORIZED_DOCUMENT_OWNER_AGE,
    INVALID_DOCUMENT_SIDES,
    INVALID_DOCUMENT_CHIP,
    UNEXPECTED_ISSUER_COUNTRY,
    DVS_CREDENTIAL_ERROR,
    DVS_QUOTA_EXCEEDED,
    DVS_INTERNAL_ERROR,
    INVALID_DOCUMENT_VALIDATION_REQUEST,
    INVALID_DOCUMENT_VALIDATION_RESPONSE,
    DOCUMENT_VALIDATION_UNSUPPORTED_FEATURE,
    DOCUMENT_DOES_NOT_EXIST,
    DOCUMENT_BLOCKED,
    DOCUMENT_ALREADY_IN_USE,
    DOCUMENT_LACKS_PERSONAL_NUMBER,
    DOCUMENT_LOCKED,
    DOCUMENT_IN_PROCESSING_STATE,
    /**
     * Declared last, so its ordinal is 23, yet it maps from "1518", ahead of the 1531 group;
     * ordinals and codes do not line up and cannot be converted into each other.
     */
    THE_IDENTITY_LINKED_TO_THIS_DOCUMENT_IS_REJECTED;

    public static final Companion Companion;

    public static final Map<String, ErrorCodeGroup15> errorMapping;

    static {
        Companion = new Companion();
        // Each constant appears exactly once as a value, so reversing this map gives one code per
        // constant; iteration follows the insertion order written here.
        errorMapping = MapsKt.mapOf(TuplesKt.to("1500", INVALID_DOCUMENT_FORMAT), TuplesKt.to("1501", DOCUMENT_EXPIRED), TuplesKt.to("1502", INCORRECT_DOCUMENT_IDENTITY), TuplesKt.to("1503", BAD_DOCUMENT_QUALITY), TuplesKt.to("1504", INVALID_DOCUMENT_DATA), TuplesKt.to("1505", DOCUMENT_FILE_TOO_LARGE), TuplesKt.to("1506", UNABLE_TO_EXPLOIT_DOCUMENT), TuplesKt.to("1507", UNATHORIZED_DOCUMENT_OWNER_AGE), TuplesKt.to("1508", INVALID_DOCUMENT_SIDES), TuplesKt.to("1509", INVALID_DOCUMENT_CHIP), TuplesKt.to("1510", UNEXPECTED_ISSUER_COUNTRY), TuplesKt.to("1511", DVS_CREDENTIAL_ERROR), TuplesKt.to("1512", DVS_QUOTA_EXCEEDED), TuplesKt.to("1513", DVS_INTERNAL_ERROR), TuplesKt.to("1514", INVALID_DOCUMENT_VALIDATION_REQUEST), TuplesKt.to("1515", INVALID_DOCUMENT_VALIDATION_RESPONSE), TuplesKt.to("1516", DOCUMENT_VALIDATION_UNSUPPORTED_FEATURE), TuplesKt.to("1518", THE_IDENTITY_LINKED_TO_THIS_DOCUMENT_IS_REJECTED), TuplesKt.to("1531", DOCUMENT_DOES_NOT_EXIST), TuplesKt.to("1532", DOCUMENT_BLOCKED), TuplesKt.to("1533", DOCUMENT_ALREADY_IN_USE), TuplesKt.to("1534", DOCUMENT_LACKS_PERSONAL_NUMBER), TuplesKt.to("1535", DOCUMENT_LOCKED), TuplesKt.to("1536", DOCUMENT_IN_PROCESSING_STATE));
    }

    /**
     * Returns the shared static map itself, so every caller sees the same instance.
     */
    public static final Map<String, ErrorCodeGroup15> getErrorMapping() {
        return errorMapping;
    }

    private ErrorCodeGroup15() {
    }

    public static final class Companion {
    }
}
