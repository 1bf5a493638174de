/*
 * Declares forward and back navigation plus the Activity that serves as context.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import android.app.Activity;

public interface EnrollmentNavigation {

    Activity getContext();

    void navigateForward();

    void navigateBack();
}
