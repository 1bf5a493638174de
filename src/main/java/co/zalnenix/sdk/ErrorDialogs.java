package co.zalnenix.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.util.Parameters;
import co.zalnenix.sdk.util.ServiceInitialize;

public class ErrorDialogs {

    public static AlertDialog dialog;

    /**
     * Shows the error carried by the event.
     *
     * Behavior:
     *  - If the device is rooted: nothing is shown.
     *  - If the event carries a custom error: the message is passed on with the event code.
     *  - Otherwise, when dialogs are allowed: the message is passed on and, unless the
     *    stored validation code is "50", an alert dialog is shown once.
     *
     * @param context activity context
     * @param event   error event with custom error flag and strings
     */
    public static void showError(Context context, ErrorEvent event) {
        // The allow-process flag is set even when nothing is shown.
        ServiceInitialize.setAllowProcess(true);

        boolean isRooted = RootDetector.isDeviceRooted();
        if (isRooted) {
            return;
        }

        if (event.message != null) {
            String errorMessage = event.message;

            if (event.isCustomError) {
                AppSession.showMessage(event.code, errorMessage);
                return;
            } else if (AppSession.canShowDialog) {
                AppSession.showMessage(null, errorMessage);
            } else {
                return;
            }

            String codeValidateResponse = PrefsStore.getCodeValidateResponse(context);
            // A stored validation code of "50" suppresses the dialog. The default read is "0".
            if (codeValidateResponse == null || !codeValidateResponse.equals("50")) {
                Activity activity = (Activity) context;
                int i = 0;
                // The listener reads the static field, which is assigned before any click can
                // occur.
                dialog = DialogUtils.createDialog(activity, i, false, v -> {
                    ViewUtils.handleClick(v);
                    dialog.dismiss();
                });
                // Clearing the flag keeps later errors from opening another dialog until it is set
                // again.
                AppSession.canShowDialog = false;
                if (dialog != null) {
                    dialog.show();
                }
            }
        }
    }

    /**
     * Full error handler that:
     * <ul>
     *   <li>Parses the event's error code into the session.</li>
     *   <li>Delegates display to {@link #showError(Context, ErrorEvent)} when the response
     *       carries no code, otherwise stores the formatted error text.</li>
     * </ul>
     *
     * @param context activity context
     * @param event   error event with code, message and custom flags
     * @param tag     logging tag (unused)
     */
    public static void handleResult(Context context, ErrorEvent event, String tag) {
        int errorCode = 0;
        try {
            // A missing or non-numeric code leaves errorCode at 0.
            errorCode = Integer.parseInt(event.code);
        } catch (Exception ignored) {
        }
        ErrorDisplay.errorCode = errorCode;

        Object error = event.response.getResult().getInternalCode();
        // With no response code, display is handed to showError. Otherwise only the formatted
        // error text is stored.
        if (error == null) {
            showError(context, event);
        } else {
            String alertText;
            String code;
            String responseCode = event.response.getResult().getInternalCode();
            code = event.response.getResult().getCodeValidate();
            alertText = event.response.getResult().getMessage();
            AppSession.errorText = AppSession.formatError(responseCode == null ? (String) Parameters.getValue(ParameterKey.EMPTY) : responseCode + "-" + code + ": " + alertText);
            Activity activity = (Activity) context;
            if (event.isCustomError) {
                PrefsStore.getDocumentNumber(activity);
                int i = RxConstants.ZERO;
            } else if (event.exception != null && event.exception.getStackTrace() != null && event.exception.getStackTrace()[0] != null) {
                Exception exception = event.exception;
                exception.getMessage();
                exception.getStackTrace()[0].getLineNumber();
                int i = RxConstants.ZERO;
            } else {
                int i = RxConstants.ZERO;
            }
        }
    }
}
