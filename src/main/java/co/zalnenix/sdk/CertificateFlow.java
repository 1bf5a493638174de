/*
 * Requests a certificate for the stored document number, saves the returned username, password and
 * expiry, and then enrolls it. A loading flag is updated throughout, and a status event is posted
 * afterwards. requestCertificate clears a complete set of stored credentials, calls the upload
 * runner and hands a successful Response to handleResponse. handleResponse rejects incomplete
 * results, saves the three values, and then either enrolls at once or, when offline, shows a retry
 * dialog held in the static dialog field. enrollCertificate posts RELOAD and stores whether
 * enrollment succeeded as the service-enabled preference.
 */
package co.zalnenix.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.enums.EStatus;
import co.zalnenix.sdk.model.request.CertificateRequest;
import co.zalnenix.sdk.model.response.CertificateResponse;
import co.zalnenix.sdk.model.response.GeneralResponseResultEnroll;
import co.zalnenix.sdk.util.SingleLiveEvent;

import retrofit2.Response;

public class CertificateFlow {

    /**
     * Shared by every call, this holds the retry dialog currently shown. It is cleared on dismiss
     * or when its activity is destroyed, but only while it still refers to that same dialog.
     */
    public static AlertDialog dialog;

    public static void requestCertificate(Activity activity, SingleLiveEvent<Boolean> loadingData, MutableLiveData<EStatus> mutableEStatusData) {
        // The request is built from the stored document number before any stored credentials are
        // touched, so clearing them below does not affect it.
        CertificateRequest certificateRequest = new CertificateRequest(PrefsStore.getDocumentNumber(activity));

        // The third condition reads the stored certificate expiry.
        if (
                PrefsStore.getUsernameCertificate(AppContextHolder.application.getApplicationContext())!=null&&
                        PrefsStore.getPasswordCertificate(AppContextHolder.application.getApplicationContext())!=null&&
                        PrefsStore.getString(AppContextHolder.application.getApplicationContext(), "EXPIRATION_CERTIFICATION_DATE_KEY", null)!=null
        ){
            // Old credentials are wiped only when all three values are present; a partial set is
            // left as it is.
            PrefsStore.saveUsernameCertificate(AppContextHolder.application.getApplicationContext(), null);
            PrefsStore.savePasswordCertificate(AppContextHolder.application.getApplicationContext(), null);
            PrefsStore.saveExpirationDate(AppContextHolder.application.getApplicationContext(), null);
        }

        // postValue, not setValue, is used throughout, so these updates may come from any thread
        // and the main thread sees the latest value.
        loadingData.postValue(true);

        if (activity != null) {
            AttachmentUploadRunner.uploadCertificateFromActivity(activity, certificateRequest, new CustomCallback() {
                @Override
                public void onSuccess(Object data) {
                    if (data == null) return;
                    // The generic cast is unchecked; only the Response type itself is verified at
                    // this point.
                    Response<CertificateResponse> onSuccess = (Response<CertificateResponse>) data;
                    // Loading is cleared here, but handleResponse immediately posts true again
                    // while it validates and saves.
                    loadingData.postValue(false);
                    handleResponse(activity, certificateRequest, onSuccess, loadingData, mutableEStatusData);
                }

                @Override
                public void onError(String message) {
                    loadingData.postValue(false);
                }
            }, false);
        }
    }

    public static void handleResponse(Activity activity, CertificateRequest certificateRequest, Response<CertificateResponse> response, SingleLiveEvent<Boolean> loadingData, MutableLiveData<EStatus> mutableEStatusData) {
        loadingData.postValue(true);
        // Every level down to username, password and expiration date must be non-null. Otherwise
        // nothing is saved and loading ends.
        if (certificateRequest == null || response.body() == null || response.body().getResult() == null ||
                response.body().getResult().getCertificate() == null ||
                response.body().getResult().getCertificate().getUsername() == null ||
                response.body().getResult().getCertificate().getPassword() == null ||
                response.body().getResult().getCertificate().getExpirationDate() == null) {
            loadingData.postValue(false);
            return;
        }
        PrefsStore.saveUsernameCertificate(activity, response.body().getResult().getCertificate().getUsername());
        PrefsStore.savePasswordCertificate(activity, response.body().getResult().getCertificate().getPassword());
        PrefsStore.saveExpirationDate(activity, response.body().getResult().getCertificate().getExpirationDate());
        // When offline, enrollment waits for the user; when online, it continues at once in the
        // else branch.
        if (!NetworkUtils.isNetworkConnectedSafe(activity)) {
            loadingData.postValue(false);
            // The dialog is created and shown on the main looper because this path can run from a
            // network callback.
            new Handler(Looper.getMainLooper()).post(() -> {
                dialog = DialogUtils.createDialog(activity, 1, true,
                        v -> {
                            // The retry button works only once the network is back; while still
                            // offline, a tap leaves the dialog open.
                            if (dialog != null && NetworkUtils.isNetworkConnectedSafe(activity)) {
                                dialog.dismiss();
                                enrollCertificate(activity, certificateRequest, loadingData, mutableEStatusData);
                            }
                        },
                        null,
                        v -> {
                            // The other button only dismisses, so the saved credentials stay
                            // stored without being enrolled.
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        });
                if (dialog != null) {
                    // The local copy lets both listeners check identity, so a newer dialog stored
                    // in the static field is never cleared by an older one.
                    AlertDialog shown = dialog;
                    shown.setOnDismissListener(d -> { if (dialog == shown) dialog = null; });
                    // Each dialog registers its own lifecycle callback, which removes itself when
                    // the owning activity is destroyed.
                    activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                        @Override public void onActivityCreated(Activity a, Bundle b) {}
                        @Override public void onActivityStarted(Activity a) {}
                        @Override public void onActivityResumed(Activity a) {}
                        @Override public void onActivityPaused(Activity a) {}
                        @Override public void onActivityStopped(Activity a) {}
                        @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
                        @Override public void onActivityDestroyed(Activity a) {
                            // Destruction of any other activity is ignored, so the callback stays
                            // registered until its own activity goes.
                            if (a != activity) return;
                            a.getApplication().unregisterActivityLifecycleCallbacks(this);
                            if (dialog == shown) dialog = null;
                        }
                    });
                    dialog.show();
                }
            });
        } else {
            // Online path: loading is still true from the start of handleResponse, and
            // enrollCertificate clears it when the upload finishes.
            enrollCertificate(activity, certificateRequest, loadingData, mutableEStatusData);
        }
    }

    public static void enrollCertificate(Context context, CertificateRequest certificateRequest, SingleLiveEvent<Boolean> loadingData, MutableLiveData<EStatus> mutableEStatusData) {
        loadingData.postValue(true);
        if (context != null) {
            AttachmentUploadRunner.uploadCertificate(context, certificateRequest, new CustomCallback() {
                @Override
                public void onSuccess(Object data) {
                    if (data == null) return;
                    Response<GeneralResponseResultEnroll> onSuccess = (Response<GeneralResponseResultEnroll>) data;
                    // isSuccess is true only when the body and result exist and the result reports
                    // success. An empty body counts as failure.
                    boolean isSuccess = onSuccess.body()!=null&&onSuccess.body().getResult()!=null&&onSuccess.body().getResult().isSuccess();
                    if (mutableEStatusData!=null) {
                        // RELOAD is posted whether or not enrollment succeeded; a null status
                        // holder simply skips it.
                        mutableEStatusData.postValue(EStatus.RELOAD);
                    }
                    // A failed enrollment response stores false, so a previously enabled service
                    // becomes disabled.
                    ServicePreferences.setServiceEnabled(context, isSuccess);
                    loadingData.postValue(false);
                }

                @Override
                public void onError(String message) {
                    loadingData.postValue(false);
                }
            }, false);
        } else {
            // Without a context no upload is made, and only the loading flag is cleared.
            loadingData.postValue(false);
        }
    }
}
