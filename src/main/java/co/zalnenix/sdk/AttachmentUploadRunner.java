package co.zalnenix.sdk;

import android.app.Activity;
import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.lifecycle.MutableLiveData;

import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.entities.Attachment;
import co.zalnenix.sdk.model.entities.Notification;
import co.zalnenix.sdk.model.entities.SyncEvent;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.model.request.CertificateRequest;
import co.zalnenix.sdk.model.request.NotificationMobileRequest;
import co.zalnenix.sdk.model.request.ReadProofRequest;
import co.zalnenix.sdk.model.request.SignRequest;
import co.zalnenix.sdk.model.request.SyncEventNotificationDocumentRequest;
import co.zalnenix.sdk.model.request.SyncEventNotificationRequest;
import co.zalnenix.sdk.model.response.EventResponse;
import co.zalnenix.sdk.model.response.SignRejectNotificationResponse;
import co.zalnenix.sdk.util.Parameters;
import co.zalnenix.sdk.util.SingleLiveEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

import retrofit2.Response;

/**
 * Posts the SDK's requests through ApiClient.getService(). The upload callers already run on a
 * worker thread and wait for it, so those calls are made on the calling thread and the callback
 * hears their result before the call returns; the others run on the IO scheduler.
 */
public class AttachmentUploadRunner {

    /** Asks the file service for an attachment's data; the callback gets it as a String. */
    public static void upload(Context context, UploadRequest request, CustomCallback callback) {
        post(ApiClient.getService().postRequest(request, Parameters.filePath), LivenessParametersSuccess::getResult, callback);
    }

    /** Stores the company keys of the holder's document; the callback gets the stored keys' result. */
    public static void upload(Context context, DocumentKeysRequest request, CustomCallback callback) {
        post(ApiClient.getService().postRequest(request, Parameters.authSigningPathLong), StoreKeysResponse::getResult, callback);
    }

    /** Subscribes on the calling thread; the callback gets the body's result, or the failure's message. */
    private static <T> void post(Observable<Response<T>> call, java.util.function.Function<T, Object> result, CustomCallback callback) {
        call.subscribe(
                response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        callback.onSuccess(result.apply(response.body()));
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
     * Sends the pending sync events: notification events (type 1, no attachment list) and document
     * events (type 2) each go to their own events path. The response is handled by SyncEventDispatcher on the main
     * thread, where its callers' callbacks navigate.
     */
    public static void sendSyncEvents(Context context, List<SyncEvent> events, MutableLiveData<Boolean> guardando, MutableLiveData<String> mText, int eventType, CustomCallback callback) {
        Observable<Response<EventResponse>> call = eventType == 1
                ? ApiClient.getService().postRequest(new SyncEventNotificationRequest(events), Parameters.eventsPath)
                : ApiClient.getService().postRequest(new SyncEventNotificationDocumentRequest(events), Parameters.eventsPathAlt);
        SyncEventDispatcher.disposables.add(call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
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

    /**
     * Sends the holder's read proof of a notification; the loading state ends when the service
     * answers and a failure is posted to error. One of fragment and activity is null.
     */
    public static void run(Fragment fragment, FragmentActivity activity, ReadProofRequest request,
                           SingleLiveEvent<Boolean> loading, SingleLiveEvent<String> error, boolean fromDocument) {
        postSigning(ApiClient.getService().postRequest(request, Parameters.notificationSigningPath), loading, error, body -> { });
    }

    /**
     * Sends the placed signature of a document (the sign request) to the notification service. On
     * success the service's message goes to message and the document's file as the app stores it
     * (under its document id) to signedFile; a failure is posted to error. showLoading starts the
     * loading state first.
     */
    public static void sendSignature(FragmentActivity activity, SignRequest request, SingleLiveEvent<Boolean> loading,
                                     SingleLiveEvent<String> error, SingleLiveEvent<String> message,
                                     SingleLiveEvent<File> signedFile, boolean showLoading) {
        if (showLoading && loading != null) loading.postValue(true);
        postSigning(ApiClient.getService().postRequest(request, Parameters.notificationSigningPath), loading, error, body -> {
            if (message != null) message.postValue(body.getMessage());
            if (signedFile != null) signedFile.postValue(FileStorage.getStorageFile(activity, request.getDocumentID(), 2, true));
        });
    }

    /** Subscribes on the IO scheduler: the loading state ends when the service answers, a failure goes to error. */
    private static void postSigning(Observable<Response<SignRejectNotificationResponse>> call, SingleLiveEvent<Boolean> loading,
                                    SingleLiveEvent<String> error, io.reactivex.functions.Consumer<SignRejectNotificationResponse> onSuccess) {
        NotificationService.disposables.add(call.subscribeOn(Schedulers.io()).subscribe(
                response -> {
                    if (loading != null) loading.postValue(false);
                    if (!response.isSuccessful() || response.body() == null) {
                        if (error != null) error.postValue(errorMessage(response));
                        return;
                    }
                    onSuccess.accept(response.body());
                },
                throwable -> ProofSender.handleError(throwable, loading, error)));
    }

    /**
     * Asks the notification service for the holder's notifications changed since lastUpdate (null
     * for all of them) and hands them to NotificationService.prepareNotifications, which stores
     * them and reports through the request state.
     */
    public static void start(Context context, Fragment fragment, RequestState state, String lastUpdate) {
        NotificationMobileRequest request = new NotificationMobileRequest(PrefsStore.getMiDuId(context),
                PrefsStore.getGseTransactionId(context), UUID.randomUUID().toString(), PrefsStore.getGuid(context), lastUpdate);
        NotificationService.disposables.add(ApiClient.getService().postRequest(request, Parameters.notificationPathV2)
                .subscribeOn(Schedulers.io()).subscribe(
                response -> {
                    if (response.isSuccessful() && response.body() != null && response.body().getResult() != null) {
                        List<Notification> notifications = response.body().getResult().notifications;
                        NotificationService.prepareNotifications(context,
                                notifications != null ? notifications : new ArrayList<>(),
                                state.success, state.errorMessage, state.completed, state.callback, lastUpdate == null);
                    } else {
                        failSync(state, errorMessage(response));
                    }
                },
                throwable -> failSync(state, throwable.getMessage())));
    }

    /**
     * Downloads the file that downloadRef names and saves it under path (folder, SEPARATE_SIMBOL,
     * file name) at the given location; the saved file is posted to fileEvent.
     */
    public static void execute(FragmentActivity activity, String downloadRef, String path, Attachment attachment,
                               int location, int requestCode, SingleLiveEvent<Boolean> loading,
                               SingleLiveEvent<String> error, SingleLiveEvent<File> fileEvent) {
        NotificationService.disposables.add(ApiClient.getService().downloadFile(downloadRef)
                .subscribeOn(Schedulers.io()).subscribe(
                response -> {
                    File file = null;
                    if (response.isSuccessful() && response.body() != null) {
                        String[] parts = path.split(Pattern.quote((String) Parameters.getParameter(ParameterKey.SEPARATE_SIMBOL)));
                        if (FileStorage.saveResponseBodyToSubfolder(activity, response.body(), parts[0], parts[1], location, true)) {
                            file = FileStorage.getFileInFolder(activity, parts[0], parts[1], location, true);
                        }
                    }
                    if (loading != null) loading.postValue(false);
                    if (file != null) {
                        fileEvent.postValue(file);
                    } else if (error != null) {
                        error.postValue((String) Parameters.getValue(ParameterKey.VALUE_GENERAL_ERROR));
                    }
                },
                throwable -> {
                    if (loading != null) loading.postValue(false);
                    if (error != null) error.postValue(throwable.getMessage());
                }));
    }

    private static void failSync(RequestState state, String message) {
        if (state.success != null) state.success.postValue(false);
        if (state.loading != null) state.loading.postValue(false);
        if (state.errorMessage != null) state.errorMessage.postValue(message);
        if (state.callback != null) state.callback.onError(message);
    }

    private static String errorMessage(Response<?> response) {
        return response.message() != null && !response.message().isEmpty()
                ? response.message() : (String) Parameters.getValue(ParameterKey.VALUE_GENERAL_ERROR);
    }
}
