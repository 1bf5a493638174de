package com.dramevik.mobileid.sdk.features.enrollment.base;

/**
 * Marker interface with no members.
 */
public interface EnrollmentCallback {

}
