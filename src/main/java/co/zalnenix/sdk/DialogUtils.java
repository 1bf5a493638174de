package co.zalnenix.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ProgressBar;

import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.enums.MessageKey;

/**
 * The SDK's dialogs, written from their callers: a message dialog for a dialog type (0 is the
 * general error, 1 the missing connection; all show the general warning text), with an accept button and, where asked, a cancel
 * button; and the one loading dialog that the screens show and hide.
 */
public final class DialogUtils {
    public static AlertDialog currentDialog;
    public static AlertDialog dialog;
    private static Dialog loadingDialog;

    private DialogUtils() {
    }

    public static AlertDialog createDialog(Context context, int type, boolean withCancel, View.OnClickListener onAccept) {
        return createDialog(context, type, withCancel, onAccept, null);
    }

    public static AlertDialog createDialog(Context context, int type, boolean withCancel, View.OnClickListener onAccept, View.OnClickListener onCancel) {
        return createDialog(context, ConfigurationDescriptions.getDescription(MessageKey.GENERAL_WARN_TITLE_MESSAGE),
                ConfigurationDescriptions.getDescription(MessageKey.GENERAL_WARN_MESSAGE), withCancel || onCancel != null,
                null, null, null, onAccept, onCancel);
    }

    /**
     * A dialog with a title, a message, an accept and optionally a cancel button (the given texts,
     * or OK and Cancel) and an icon. The buttons carry the ids btn_dialog_ok and btn_dialog_cancel,
     * so one listener can tell them apart; with no listener a button closes the dialog.
     */
    public static AlertDialog createDialog(Context context, String title, CharSequence message, boolean withCancel,
                                           String okText, String cancelText, Integer iconRes,
                                           View.OnClickListener onAccept, View.OnClickListener onCancel) {
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) return null;
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message);
        if (okText != null) builder.setPositiveButton(okText, null); else builder.setPositiveButton(android.R.string.ok, null);
        if (withCancel) {
            if (cancelText != null) builder.setNegativeButton(cancelText, null); else builder.setNegativeButton(android.R.string.cancel, null);
        }
        if (iconRes != null) builder.setIcon(iconRes);
        AlertDialog created = builder.create();
        created.setOnShowListener(d -> setButtons(created, onAccept, onCancel));
        dialog = created;
        return created;
    }

    private static void setButtons(AlertDialog created, View.OnClickListener onAccept, View.OnClickListener onCancel) {
        View ok = created.getButton(DialogInterface.BUTTON_POSITIVE);
        ok.setId(R.id.btn_dialog_ok);
        ok.setOnClickListener(onAccept != null ? onAccept : v -> created.dismiss());
        View cancel = created.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (cancel != null) {
            cancel.setId(R.id.btn_dialog_cancel);
            cancel.setOnClickListener(onCancel != null ? onCancel : v -> created.dismiss());
        }
    }

    /** A dialog whose close control (id iv_close_dialog) goes to the same listener as its accept button; cancel closes it. */
    public static AlertDialog createClosableDialog(Context context, int type, boolean withCancel, boolean closable, View.OnClickListener listener) {
        AlertDialog created = createDialog(context, type, withCancel, listener, null);
        if (created != null && closable) {
            created.setButton(DialogInterface.BUTTON_NEUTRAL, "X", (d, which) -> { });
            // A dialog keeps one show listener: this one sets the accept and cancel buttons too.
            DialogInterface.OnShowListener buttons = d -> {
                setButtons(created, listener, null);
                View close = created.getButton(DialogInterface.BUTTON_NEUTRAL);
                close.setId(R.id.iv_close_dialog);
                close.setOnClickListener(listener);
            };
            created.setOnShowListener(buttons);
        }
        return created;
    }

    /** The middle listener is for a close control, which these dialogs don't have. */
    public static AlertDialog createDialog(Context context, int type, boolean withCancel, View.OnClickListener onAccept,
                                           View.OnClickListener onClose, View.OnClickListener onCancel) {
        return createDialog(context, type, withCancel, onAccept, onCancel);
    }

    public static AlertDialog showDialog(Context context, int type, boolean withCancel, View.OnClickListener onAccept) {
        return createDialog(context, type, withCancel, onAccept);
    }

    /** A dialog with a title, one or two text parts and an icon. */
    public static AlertDialog createDialog(Activity activity, String title, CharSequence first, CharSequence second, boolean withCancel, int iconRes, boolean cancelable) {
        if (activity == null || activity.isFinishing()) return null;
        CharSequence message = second == null ? first : new StringBuilder(first == null ? "" : first).append("\n\n").append(second);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setIcon(iconRes).setCancelable(cancelable).setPositiveButton(android.R.string.ok, null);
        if (withCancel) builder.setNegativeButton(android.R.string.cancel, null);
        return builder.create();
    }

    public static AlertDialog create(Context activity, int type, boolean withCancel, View.OnClickListener onAccept) {
        return createDialog(activity, type, withCancel, onAccept);
    }

    public static AlertDialog createWithCancel(Context activity, int type, boolean withCancel, View.OnClickListener onAccept,
                                               View.OnClickListener onCancel, View.OnClickListener onClose) {
        return createDialog(activity, type, true, onAccept, onCancel);
    }

    public static AlertDialog createErrorDialog(Context activity, int type, boolean withCancel, View.OnClickListener onAccept) {
        return createDialog(activity, type, withCancel, onAccept);
    }

    public static AlertDialog createMessageDialog(Context activity, int type, boolean withCancel, View.OnClickListener onAccept) {
        return createDialog(activity, type, withCancel, onAccept);
    }

    public static AlertDialog confirmDialog(Context activity, int type, boolean withCancel, View.OnClickListener onAccept) {
        return createDialog(activity, type, withCancel, onAccept);
    }

    public static AlertDialog createPasswordDialog(Activity activity) {
        AlertDialog created = createDialog(activity, 16, false, null);
        if (created != null) created.show();
        return created;
    }

    public static AlertDialog createUnavailableBiometricDialog(Activity activity) {
        AlertDialog created = createDialog(activity, 0, false, null);
        if (created != null) created.show();
        return created;
    }

    /** Shows a message with an accept button; the listener, when given, runs on accept. */
    public static AlertDialog showMessage(Activity activity, String message, View.OnClickListener onAccept) {
        if (activity == null || activity.isFinishing()) return null;
        AlertDialog created = new AlertDialog.Builder(activity)
                .setTitle(ConfigurationDescriptions.getDescription(MessageKey.GENERAL_WARN_TITLE_MESSAGE))
                .setMessage(message).setPositiveButton(android.R.string.ok, null).create();
        created.setOnShowListener(d -> created.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(onAccept != null ? onAccept : v -> created.dismiss()));
        currentDialog = created;
        created.show();
        return created;
    }

    public static AlertDialog showWarning(Activity activity, String message, View.OnClickListener onAccept) {
        return showMessage(activity, message, onAccept);
    }

    /** The callback hears onSuccess(true) once the dialog is dismissed. */
    public static void setCallback(Dialog target, CustomCallback callback) {
        if (target != null && callback != null) target.setOnDismissListener(d -> callback.onSuccess(true));
    }

    public static void setDialogCallback(Dialog target, CustomCallback callback) {
        setCallback(target, callback);
    }

    public static void setDismissCallback(Dialog target, CustomCallback callback) {
        setCallback(target, callback);
    }

    public static void setDismissListener(Dialog target, CustomCallback callback) {
        setCallback(target, callback);
    }

    public static void handleDialog(Dialog target, CustomCallback callback) {
        setCallback(target, callback);
    }

    public static void setOnShowListener(Dialog target, DialogInterface.OnShowListener listener) {
        if (target != null) target.setOnShowListener(listener);
    }

    public static void dismissDialog(Dialog target) {
        if (target != null && target.isShowing()) target.dismiss();
    }

    public static void dismiss(Dialog target) {
        dismissDialog(target);
    }

    public static void dismissAll() {
        dismissDialog(currentDialog);
        dismissDialog(dialog);
        dismissDialog(loadingDialog);
    }

    public static void clearDialogs() {
        currentDialog = null;
        dialog = null;
    }

    /**
     * Shows or hides the loading dialog. A transparent one has no dim behind it; withProgress
     * false shows no spinner, so the dialog only blocks the screen.
     */
    public static void showLoading(Context context, boolean show, boolean transparent, boolean withProgress) {
        if (!show) {
            dismissDialog(loadingDialog);
            loadingDialog = null;
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) return;
        if (context instanceof Activity && ((Activity) context).isFinishing()) return;
        Dialog created = new Dialog(context);
        ProgressBar bar = new ProgressBar(context);
        bar.setVisibility(withProgress ? View.VISIBLE : View.INVISIBLE);
        created.setContentView(bar);
        created.setCancelable(false);
        if (created.getWindow() != null) {
            created.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (transparent) created.getWindow().setDimAmount(0f);
        }
        created.show();
        loadingDialog = created;
    }

    public static void showDialog(Context context, boolean show, boolean transparent, boolean withProgress) {
        showLoading(context, show, transparent, withProgress);
    }

    public static void setLoading(Context context, boolean show, boolean transparent, boolean withProgress) {
        showLoading(context, show, transparent, withProgress);
    }

    public static void showProgress(Context context, boolean show, boolean transparent, boolean withProgress) {
        showLoading(context, show, transparent, withProgress);
    }

    public static void updateLoadingDialog(Context context, boolean show, boolean transparent, boolean withProgress) {
        showLoading(context, show, transparent, withProgress);
    }

    public static void showLoadingDialog(Context context, boolean show, boolean transparent, boolean withProgress) {
        showLoading(context, show, transparent, withProgress);
    }

    /** Shows a loading dialog, reusing the one given when it is there. */
    public static Dialog showLoadingDialog(Activity activity, Dialog current, boolean transparent) {
        if (current == null) {
            showLoading(activity, true, transparent, true);
            return loadingDialog;
        }
        if (!current.isShowing()) current.show();
        return current;
    }
}
