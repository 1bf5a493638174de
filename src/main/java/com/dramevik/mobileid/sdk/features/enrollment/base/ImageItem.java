/*
 * Enrollment screen content that exposes an image as an int identifier.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

public interface ImageItem extends EnrollmentScreenContent {

    int getImage();
}
