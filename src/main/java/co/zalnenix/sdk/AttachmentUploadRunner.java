package co.zalnenix.sdk;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.entities.SyncEvent;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.model.request.CertificateRequest;
import co.zalnenix.sdk.model.request.SyncEventNotificationDocumentRequest;
import co.zalnenix.sdk.model.request.SyncEventNotificationRequest;
import co.zalnenix.sdk.model.response.EventResponse;
import co.zalnenix.sdk.util.Parameters;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Response;

/**
 * Posts the SDK's requests through ApiClient.getService(). The upload callers already run on a
 * worker thread and wait for it, so those calls are made on the calling thread and the callback
 * hears their result before the call returns; the others run on the IO scheduler.
 */
public class AttachmentUploadRunner {

    /** Asks the file service for an attachment's data; the callback gets it as a String. */
    public static void upload(Context context, UploadRequest request, CustomCallback callback) {
        ApiClient.getService().postRequest(request, Parameters.filePath).subscribe(
                response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        callback.onSuccess(response.body().getResult());
                    } else {
                        callback.onError(errorMessage(response));
                    }
                },
                error -> callback.onError(error.getMessage()));
    }

    /** Stores the company keys of the holder's document; the callback gets the stored keys' result. */
    public static void upload(Context context, DocumentKeysRequest request, CustomCallback callback) {
        ApiClient.getService().postRequest(request, Parameters.authSigningPathLong).subscribe(
                response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        callback.onSuccess(response.body().getResult());
                    } else {
                        callback.onError(errorMessage(response));
                    }
                },
                error -> callback.onError(error.getMessage()));
    }

    /** Asks for the holder's signing certificate; the callback gets the Retrofit response. */
    public static void uploadCertificateFromActivity(Activity activity, CertificateRequest request, CustomCallback callback, boolean showLoading) {
        ApiClient.getService().postCertificate(request, Parameters.signingPath).subscribeOn(Schedulers.io()).subscribe(
                callback::onSuccess,
                error -> callback.onError(error.getMessage()));
    }

    /** Enrolls the certificate just received; the callback gets the Retrofit response. */
    public static void uploadCertificate(Context context, CertificateRequest request, CustomCallback callback, boolean showLoading) {
        ApiClient.getService().postRequest(request, Parameters.signingPathAlt).subscribeOn(Schedulers.io()).subscribe(
                callback::onSuccess,
                error -> callback.onError(error.getMessage()));
    }

    /**
     * Sends the pending sync events: attachment events (type 1) and notification events (type 2)
     * each go to their own events path. The response is handled by SyncEventDispatcher.
     */
    public static void sendSyncEvents(Context context, List<SyncEvent> events, MutableLiveData<Boolean> guardando, MutableLiveData<String> mText, int eventType, CustomCallback callback) {
        Observable<Response<EventResponse>> call = eventType == 1
                ? ApiClient.getService().postRequest(new SyncEventNotificationDocumentRequest(events), Parameters.eventsPathAlt)
                : ApiClient.getService().postRequest(new SyncEventNotificationRequest(events), Parameters.eventsPath);
        SyncEventDispatcher.disposables.add(call.subscribeOn(Schedulers.io()).subscribe(
                response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        SyncEventDispatcher.handleSyncResponse(context, events, response.body(), eventType, guardando, mText, callback);
                    } else {
                        if (guardando != null) guardando.postValue(false);
                        callback.onError(errorMessage(response));
                    }
                },
                error -> {
                    if (guardando != null) guardando.postValue(false);
                    callback.onError(error.getMessage());
                }));
    }

    private static String errorMessage(Response<?> response) {
        return response.message() != null && !response.message().isEmpty()
                ? response.message() : (String) Parameters.getValue(ParameterKey.VALUE_GENERAL_ERROR);
    }
}
