/*
 * Lists the BRP error kinds for a travel document number check and maps the service's string codes
 * onto them. errorMapping is the lookup table, and getErrorMapping returns the same map without
 * generic types.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public enum BrpErrorCode implements EnrollmentError {
    BRP_SERVICE_NOT_AVAILABLE,
    BRP_TRAVEL_DOCUMENT_NUMBER_INCORRECT_FORMAT,
    BRP_TRAVEL_DOCUMENT_NUMBER_CHECK_DIGIT,
    BRP_TRAVEL_DOCUMENT_NUMBER_SEVERABILITY_CONSISTS_OF_LETTERS,
    BRP_TRAVEL_DOCUMENT_NUMBER_HIGHEST_POSSIBLE_NUMBER,
    BRP_TRAVEL_DOCUMENT_NUMBER_NO_LONGER_VALID,
    /**
     * The constants map one to one onto codes 2200 through 2206, in declaration order.
     */
    BRP_NO_MESSAGE_RECEIVED;

    public static final BrpErrorCode.Companion Companion = new BrpErrorCode.Companion();

    /**
     * Built once at class load and keeps insertion order. For example, get("2203") gives
     * BRP_TRAVEL_DOCUMENT_NUMBER_SEVERABILITY_CONSISTS_OF_LETTERS, and any code outside 2200 to
     * 2206 gives null.
     */
    public static final Map<String, BrpErrorCode> errorMapping = MapsKt.mapOf(TuplesKt.to("2200", BRP_SERVICE_NOT_AVAILABLE), TuplesKt.to("2201", BRP_TRAVEL_DOCUMENT_NUMBER_INCORRECT_FORMAT), TuplesKt.to("2202", BRP_TRAVEL_DOCUMENT_NUMBER_CHECK_DIGIT), TuplesKt.to("2203", BRP_TRAVEL_DOCUMENT_NUMBER_SEVERABILITY_CONSISTS_OF_LETTERS), TuplesKt.to("2204", BRP_TRAVEL_DOCUMENT_NUMBER_HIGHEST_POSSIBLE_NUMBER), TuplesKt.to("2205", BRP_TRAVEL_DOCUMENT_NUMBER_NO_LONGER_VALID), TuplesKt.to("2206", BRP_NO_MESSAGE_RECEIVED));

    public static final Map getErrorMapping() {
        return errorMapping;
    }

    public static final class Companion {
    }
}
