/*
 * Contract for a retry screen. Implementations supply the retry limit and current count, title,
 * description, error code, image name, log tag, whether the secondary button shows, and two
 * buttons. Each button carries a style, an enabled state, a label and an Action2 to run. onRetry
 * is the callback for a retry.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

public interface EnrollmentRetryHandler {
    /**
     * Seven reasons with no fields; the nested Companion holder is empty and adds no members.
     */
    enum RetryReason {
        ADDITIONAL_TRY,
        RESTART,
        FRONT_ID,
        BACK_ID_IMAGE,
        FACE,
        FACE_RETRY,
        TIMEOUT;

        RetryReason() {
        }
        static public final class Companion {
        }

        public static final RetryReason.Companion Companion = new RetryReason.Companion();
    }

    int getMaxRetries();

    int getRetryCount();

    String getDescription();

    String getErrorCode();

    String getImageName();

    boolean isSecondaryVisible();

    ButtonInfo getPrimaryButton();

    ButtonInfo getSecondaryButton();

    String getTitle();
    String getLogTag();

    void onRetry();


    public interface ButtonInfo {
        int getStyle();

        boolean isEnabled();

        String getLabel();

        Action2 getAction();
    }

    public interface Action2 {
        void execute();

    }
}
