/*
 * Error enum that maps the five code strings "70100" to "70104" onto its five constants, one each,
 * through errorMapping.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public enum PageFilter implements EnrollmentError {
    PROFILE_EXPIRED,
    ACTIVATION_COUNT_EXCEEDED,
    AUTHENTICATION_ISSUE,
    CONNECTION_ISSUE,
    UNKNOWN;

    public static final Companion Companion;

    public static final Map<String, PageFilter> errorMapping;

    static {
        Companion = new Companion();
        // Keys are strings, so a numeric 70101 must become "70101" before lookup to get
        // ACTIVATION_COUNT_EXCEEDED; unlisted codes return null.
        errorMapping = MapsKt.mapOf(TuplesKt.to("70100", PROFILE_EXPIRED), TuplesKt.to("70101", ACTIVATION_COUNT_EXCEEDED), TuplesKt.to("70102", AUTHENTICATION_ISSUE), TuplesKt.to("70103", CONNECTION_ISSUE), TuplesKt.to("70104", UNKNOWN));
    }

    public static final Map<String, PageFilter> getErrorMapping() {
        return errorMapping;
    }

    public static final class Companion {
    }
}
