/*
 * Empty interface with no methods, usable only as a marker type.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

public interface EnrollmentCallback {
}
