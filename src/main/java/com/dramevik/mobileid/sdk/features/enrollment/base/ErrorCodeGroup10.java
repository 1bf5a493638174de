/*
 * Enumerates errors keyed by code strings from "1000" to "1031" and exposes the lookup through
 * getErrorMapping, a map built once in the static initializer.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public enum ErrorCodeGroup10 implements EnrollmentError {
    GENERIC_TECHNICAL_ERROR,
    MANDATORY_FIELD_NOT_FILLED,
    WARNING_LAST_ALLOWED_RETRY_FOR_THIS_ENTRY,
    INCORRECT_FIELD_FORMAT,
    TIMEOUT_AND_MAX_RETRIES_REACHED,
    INCORRECT_NUMBER_OF_CHARS_IN_FIELD,
    INVALID_DATE,
    INCORRECT_DATE_RANGE,
    ONE_RETRY_LEFT,
    DOCUMENT_VERIFICATION_UNAVAILABLE,
    D2S_SIGNATURE_FAILED,
    FABRIC_UNAVAILABLE,
    ERROR_WHILE_PROCESSING_SENT_DATA;

    /**
     * Companion is created before errorMapping in the static block and has no members.
     */
    public static final Companion Companion;

    public static final Map<String, ErrorCodeGroup10> errorMapping;

    static {
        Companion = new Companion();
        // Lookup is by exact string, so getErrorMapping().get("1006") yields
        // INCORRECT_FIELD_FORMAT, while an unlisted code such as "1002" gives null that callers
        // must handle.
        errorMapping = MapsKt.mapOf(TuplesKt.to("1000", GENERIC_TECHNICAL_ERROR), TuplesKt.to("1001", MANDATORY_FIELD_NOT_FILLED), TuplesKt.to("1003", WARNING_LAST_ALLOWED_RETRY_FOR_THIS_ENTRY), TuplesKt.to("1006", INCORRECT_FIELD_FORMAT), TuplesKt.to("1007", TIMEOUT_AND_MAX_RETRIES_REACHED), TuplesKt.to("1010", INCORRECT_NUMBER_OF_CHARS_IN_FIELD), TuplesKt.to("1011", INVALID_DATE), TuplesKt.to("1012", INCORRECT_DATE_RANGE), TuplesKt.to("1019", ONE_RETRY_LEFT), TuplesKt.to("1020", DOCUMENT_VERIFICATION_UNAVAILABLE), TuplesKt.to("1022", D2S_SIGNATURE_FAILED), TuplesKt.to("1026", FABRIC_UNAVAILABLE), TuplesKt.to("1031", ERROR_WHILE_PROCESSING_SENT_DATA));
    }

    public static final Map<String, ErrorCodeGroup10> getErrorMapping() {
        return errorMapping;
    }

    /**
     * Constants carry no data; each one's code comes only from its errorMapping key.
     */
    private ErrorCodeGroup10() {
    }

    public static final class Companion {
    }
}
