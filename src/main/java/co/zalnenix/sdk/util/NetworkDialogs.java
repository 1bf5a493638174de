/*
 * Runs a two-step connectivity prompt before a network task. showNetworkDialog makes sure a
 * connection exists, then showDataUsageConfig checks for Wi-Fi and reports the outcome through the
 * CustomCallback. Both methods and their click listeners share the static currentDialog, and the
 * steps dismiss the stored dialog before the next one is shown. isCertificateActive separately
 * combines stored preferences with DateUtils2.compareWithNow to decide whether the stored
 * certificate may be used.
 */
package co.zalnenix.sdk.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import co.zalnenix.sdk.AppContextHolder;
import co.zalnenix.sdk.ConfigurationDescriptions;
import co.zalnenix.sdk.DialogUtils;
import co.zalnenix.sdk.NetworkUtils;
import co.zalnenix.sdk.PrefsStore;
import co.zalnenix.sdk.R;
import co.zalnenix.sdk.ViewUtils;
import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.enums.MessageKey;

public class NetworkDialogs {

    /**
     * The click listeners read this field at click time, so they act on whatever dialog is stored
     * then.
     */
    public static AlertDialog currentDialog;

    /**
     * Adopts the caller's dialog as currentDialog, posts false to isFirstLoad, and dismisses that
     * dialog if it is showing. Without a connection it shows a dialog whose click moves on to the
     * data-usage step only once the connection is back. With a connection it goes straight to that
     * step. Any exception is passed to customCallback.onError.
     */
    public static void showNetworkDialog(Activity activity, AlertDialog currentDialogL, CustomCallback customCallback, SingleLiveEvent<Boolean> isFirstLoad) {
        try {
            currentDialog = currentDialogL;
            isFirstLoad.postValue(false);
            if (currentDialog != null && currentDialog.isShowing()) {
                currentDialog.dismiss();
            }
            if (!NetworkUtils.isNetworkConnectedSafe(activity)) {
                // The click re-checks connectivity, so tapping while still offline leaves the
                // dialog open.
                currentDialog = DialogUtils.createDialog(activity, 1, true, v -> {
                    ViewUtils.debounceClick(v);
                    if (currentDialog != null && NetworkUtils.isNetworkConnectedSafe(activity)) {
                        currentDialog.dismiss();
                        showDataUsageConfig(activity, customCallback);
                    }
                });

                if (currentDialog != null) {
                    currentDialog.show();
                }
            } else {
                showDataUsageConfig(activity, customCallback);
            }
        } catch (Exception e) {
            customCallback.onError(e.getMessage());
        }
    }

    /**
     * On Wi-Fi it reports TRUE at once and shows no dialog. Otherwise it shows the data-usage
     * dialog with texts from ConfigurationDescriptions, including when the Wi-Fi check throws. The
     * listener dismisses that dialog and reports FALSE.
     */
    public static void showDataUsageConfig(Activity activity, CustomCallback customCallback) {
        boolean isWifi = false;
        try {
            isWifi = NetworkUtils.isWifiConnected(activity);
        } catch (Exception ignored) {
        }
        if (!isWifi) {
            View.OnClickListener listener = v -> {
                ViewUtils.debounceClick(v);
                if (currentDialog != null) {
                    currentDialog.dismiss();
                }
                customCallback.onSuccess(Boolean.FALSE);
            };

            // The listener is the only click handler given, and the last argument is null.
            currentDialog = DialogUtils.createDialog(activity, ConfigurationDescriptions.getDescription(MessageKey.DATA_USAGE_CONFIGURE_NET_TITLE_MESSAGE), ConfigurationDescriptions.getDescription(MessageKey.DATA_USAGE_CONFIGURE_NET_MESSAGE), true, ConfigurationDescriptions.getDescription(MessageKey.DATA_USAGE_CONFIGURE_NET_TITLE_OK_BUTTON), ConfigurationDescriptions.getDescription(MessageKey.DATA_USAGE_CONFIGURE_NET_TITLE_CANCEL_BUTTON), Integer.valueOf(R.drawable.ic_mobile_data_inactive_cedula_sdk), listener, null);
            if (currentDialog != null) {
                currentDialog.show();
            }
        } else {
            customCallback.onSuccess(Boolean.TRUE);
        }
    }

    /**
     * Returns true only when all of these hold: ENABLE_SERVICE_KEY is set, a non-empty expiration
     * date is stored, that date is now or later, and the stored validation code is null or outside
     * the rejected set. An unparseable date counts as BEFORE and gives false, and any exception
     * also gives false. For example, with the service enabled, an expiry next year and code "6",
     * the result is false.
     */
    public static boolean isCertificateActive() {
        boolean defaultValue = false;
        try {
            Context appContext = AppContextHolder.application.getApplicationContext();
            String expiredCertificateDate = PrefsStore.getString(appContext, "EXPIRATION_CERTIFICATION_DATE_KEY", null);
            defaultValue = PrefsStore.getBoolean(appContext, "ENABLE_SERVICE_KEY") && expiredCertificateDate != null && !expiredCertificateDate.isEmpty() && DateUtils2.compareWithNow(expiredCertificateDate) != DateUtils2.DateComparison.BEFORE;

            if (defaultValue) {
                // Response codes 6, 7, 1 and 50 mark the certificate as not usable
                String codeValidateResponseStr = PrefsStore.getCodeValidateResponse(AppContextHolder.application.getApplicationContext());
                boolean activeCert = codeValidateResponseStr == null || !(codeValidateResponseStr.equals("6") || codeValidateResponseStr.equals("7") || codeValidateResponseStr.equals("1") || codeValidateResponseStr.equals("50"));
                defaultValue = activeCert;
            }
        } catch (Exception ignored) {
        }
        
        return defaultValue;
    }
}
