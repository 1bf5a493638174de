/*
 * Screen content that also supplies a label and an action text.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

public interface ExtendedEnrollmentScreenContent extends EnrollmentScreenContent {

    public String getLabel();
    public String getActionText();

}
