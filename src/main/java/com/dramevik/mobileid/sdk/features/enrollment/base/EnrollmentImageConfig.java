/*
 * Extends EnrollmentScreenContent with an ImageView scale type and a content description for the
 * image.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import android.widget.ImageView;

public interface EnrollmentImageConfig extends EnrollmentScreenContent {

    ImageView.ScaleType getScaleType();

    String getContentDescription();

}
