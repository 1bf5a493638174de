/*
 * Receives tutorial step fragments, with a flag for the first, plus screen content and message
 * strings.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import com.dramevik.mobileid.enrollment.base.guideui.TutorialStepFragment;

public interface TutorialStepListener {
    void showStep(TutorialStepFragment step, boolean isFirst);

    void showContent(EnrollmentScreenContent content);

    void showMessage(String message);
}
