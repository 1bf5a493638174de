/*
 * Shows either a generic warning inside the given error layout or, when a code is pending, a
 * dialog showing that code. codeErrorPending and errorCode are static, so every caller shares
 * them.
 */
package co.zalnenix.sdk;

import android.app.Activity;
import android.view.View;

import co.zalnenix.sdk.model.enums.MessageKey;

public class ErrorDisplay {

    public static boolean codeErrorPending;
    public static int errorCode;

    public static void showError(Activity activity, ErrorLayoutBinding errorExceptionBinding) {
        if(!codeErrorPending) {
            errorExceptionBinding.tvErrorTitle.setText(ConfigurationDescriptions.getDescription(MessageKey.GENERAL_WARN_TITLE_MESSAGE));
            errorExceptionBinding.tvErrorMessage.setText(ConfigurationDescriptions.getDescription(MessageKey.GENERAL_WARN_MESSAGE));
            errorExceptionBinding.rootView.setVisibility(View.VISIBLE);
        } else {
            DialogUtils.showMessage(activity, "Codigo: " + errorCode, null);
            // Clearing the flag makes the next call fall back to the generic warning.
            codeErrorPending = false;
        }
    }
}
