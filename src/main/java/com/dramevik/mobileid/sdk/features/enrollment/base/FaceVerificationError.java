/*
 * Enum of face-verification error kinds that implements EnrollmentError. A static map from numeric
 * code strings to constants is built once, when the class initializes, and both the errorMapping
 * field and getErrorMapping expose that single map.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public enum FaceVerificationError implements EnrollmentError {
    DOCUMENT_PORTRAIT_PHOTO_MATCHING_SCORE_TOO_LOW,
    FAILED_TO_CAPTURE_PORTRAIT,
    FAILED_TO_PERFORM_MATCHING,
    TIMEOUT,
    FAILED_TECHNICAL_ERROR,
    FUSION_SCORE_DOES_NOT_REACH_THE_MINIMUM_THRESHOLD;

    public static final class Companion {
    }

    public final static Companion Companion = new Companion();

    public final static Map<String, FaceVerificationError> errorMapping;

    static {
        // This block runs after the constants exist, because enum constants initialize before
        // later static members. Keys are code strings, for example "1609" gives TIMEOUT, and get
        // on any code not listed returns null.
        Map<String, FaceVerificationError> mapping = MapsKt.mapOf(
                new Pair[]{
                        TuplesKt.to("1600", FaceVerificationError.DOCUMENT_PORTRAIT_PHOTO_MATCHING_SCORE_TOO_LOW),
                        TuplesKt.to("1611", FaceVerificationError.FAILED_TO_CAPTURE_PORTRAIT),
                        TuplesKt.to("1600", FaceVerificationError.FAILED_TO_PERFORM_MATCHING),
                        TuplesKt.to("1609", FaceVerificationError.TIMEOUT),
                        TuplesKt.to("1610", FaceVerificationError.FAILED_TECHNICAL_ERROR),
                        TuplesKt.to("3300", FaceVerificationError.FUSION_SCORE_DOES_NOT_REACH_THE_MINIMUM_THRESHOLD)
                });
        errorMapping = mapping;
    }

    /**
     * Returns the errorMapping instance itself, typed as a raw Map, so callers must cast values to
     * FaceVerificationError.
     */
    public static final Map getErrorMapping() {
        return errorMapping;
    }
}
