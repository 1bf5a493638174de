/*
 * Enum of travel-document-number error kinds that implements EnrollmentError. A static map from
 * code strings to constants is built once when the class initializes and is reachable both as a
 * field and through getErrorMapping.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public enum TravelDocumentNumberError implements EnrollmentError {
    TRAVEL_DOCUMENT_NUMBER_NOT_RECEIVED,
    TRAVEL_DOCUMENT_NUMBER_INCORRECT_FORMAT,
    TRAVEL_DOCUMENT_NUMBER_CHECK_DIGIT,
    TRAVEL_DOCUMENT_NUMBER_SEVERABILITY_CONSISTS_OF_LETTERS,
    TRAVEL_DOCUMENT_NUMBER_HIGHEST_POSSIBLE_NUMBER,
    TRAVEL_DOCUMENT_NUMBER_NO_LONGER_VALID;

    public static final class Companion {
    }

    /**
     * Empty holder instance that adds no members.
     */
    public static final Companion Companion = new Companion();

    /**
     * Codes "1900" to "1905" map to the constants in declaration order. Any other code yields
     * null.
     */
    public static final Map<String, TravelDocumentNumberError> errorMapping;

    static {
        // This block runs after all six constants exist, since enum constants initialize before
        // this static block. A new constant also needs its pair added here, or lookups for its
        // code return null.
        Map<String, TravelDocumentNumberError> mapping = MapsKt.mapOf(
                new Pair[]{
                        TuplesKt.to("1900", TravelDocumentNumberError.TRAVEL_DOCUMENT_NUMBER_NOT_RECEIVED),
                        TuplesKt.to("1901", TravelDocumentNumberError.TRAVEL_DOCUMENT_NUMBER_INCORRECT_FORMAT),
                        TuplesKt.to("1902", TravelDocumentNumberError.TRAVEL_DOCUMENT_NUMBER_CHECK_DIGIT),
                        TuplesKt.to("1903", TravelDocumentNumberError.TRAVEL_DOCUMENT_NUMBER_SEVERABILITY_CONSISTS_OF_LETTERS),
                        TuplesKt.to("1904", TravelDocumentNumberError.TRAVEL_DOCUMENT_NUMBER_HIGHEST_POSSIBLE_NUMBER),
                        TuplesKt.to("1905", TravelDocumentNumberError.TRAVEL_DOCUMENT_NUMBER_NO_LONGER_VALID)
                });
        errorMapping = mapping;
    }

    /**
     * Returns the errorMapping instance itself as a raw Map, so the value type is lost and callers
     * cast to TravelDocumentNumberError.
     */
    public static final Map getErrorMapping() {
        return errorMapping;
    }
}
