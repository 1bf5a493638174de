package co.zalnenix.sdk;

import co.zalnenix.sdk.util.ServiceInitialize;

/**
 * The SDK session's error state, written from its callers: the first error of the session, whether
 * an error dialog may still open, the last server error text, and the hand-over of error messages
 * to the host app through the error observer it gave to ServiceInitialize.
 */
public final class AppSession {
    public static String lastError;
    public static boolean canShowDialog = true;
    public static String errorText;

    private AppSession() {
    }

    /** Hands an error message, with its code when there is one, to the host app. */
    public static void showMessage(String code, String message) {
        if (ServiceInitialize.errorObserver != null) {
            ServiceInitialize.errorObserver.postValue(code == null ? message : code + ": " + message);
        }
    }

    public static String formatError(String text) {
        return text == null ? "" : text.trim();
    }
}
