/*
 * Supplies a screen's message, title and hint, and lets implementations configure up to three
 * buttons, with a noMultiButtons flag.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import android.widget.Button;

public interface EnrollmentScreenContent {
    String getMessage();
    String getTitle();
    String getHint();
    void setButtons(Button primaryButton, Button secondaryButton, Button tertiaryButton, boolean noMultiButtons);
}
