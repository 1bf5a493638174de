package co.zalnenix.sdk;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import java.util.Map;

import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.entities.Notification;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.model.request.SignRejectNotificationRequest;
import co.zalnenix.sdk.model.response.SignRejectNotificationResponse;
import co.zalnenix.sdk.util.Parameters;
import co.zalnenix.sdk.util.SingleLiveEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * Sends the holder's answer to a notification (its signature or its rejection) to the
 * notification service, with the certificate credentials held in PrefsStore.
 */
public class ProofSender {
    public static final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Signs the notification: a sign/reject request with signed set. The loading state ends when
     * the service answers, and a failure is posted to error.
     */
    public static void sendNotification(FragmentActivity activity, String notificationId, Notification notification,
                                        int signed, int documentFlag, SingleLiveEvent<Boolean> loading,
                                        SingleLiveEvent<String> error, SingleLiveEvent<Map<String, Object>> fileEvent) {
        SignRejectNotificationRequest request = new SignRejectNotificationRequest(notificationId,
                PrefsStore.getUsernameCertificate(activity), PrefsStore.getPasswordCertificate(activity),
                PrefsStore.getDocumentNumber(activity), signed == 1, null, null);
        post(request, loading, error, null);
    }

    /**
     * Sends a sign/reject request; on success the screen goes back to the one it came from (when
     * a view or controller is given), and finished hears whether it was a document (true) or a
     * notification (false), as the reject screen's result reads it. A failure is posted to error.
     */
    public static void send(FragmentActivity activity, SignRejectNotificationRequest request, View root,
                            boolean isDocumentNavigation, SingleLiveEvent<Boolean> loading,
                            SingleLiveEvent<String> error, NavController navController, SingleLiveEvent<Boolean> finished) {
        post(request, loading, error, new CustomCallback() {
            @Override
            public void onSuccess(Object result) {
                NavController controller = navController != null ? navController
                        : root != null ? Navigation.findNavController(root) : null;
                if (controller != null) controller.popBackStack();
                if (finished != null) finished.postValue(isDocumentNavigation);
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    private static void post(SignRejectNotificationRequest request, SingleLiveEvent<Boolean> loading,
                             SingleLiveEvent<String> error, CustomCallback callback) {
        if (loading != null) loading.postValue(true);
        disposables.add(ApiClient.getService().postRequest(request, Parameters.notificationSigningPath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (loading != null) loading.postValue(false);
                    if (response.isSuccessful() && response.body() != null) {
                        if (callback != null) callback.onSuccess(response.body());
                    } else {
                        String message = errorMessage(response);
                        if (error != null) error.postValue(message);
                        if (callback != null) callback.onError(message);
                    }
                }, throwable -> {
                    handleError(throwable, loading, error);
                    if (callback != null) callback.onError(throwable.getMessage());
                }));
    }

    /** A failed call ends the loading state and posts its message to error. */
    @SuppressWarnings("unchecked")
    public static void handleError(Throwable throwable, SingleLiveEvent loading, SingleLiveEvent error) {
        if (loading != null) loading.postValue(false);
        if (error != null) error.postValue(throwable.getMessage());
    }

    private static String errorMessage(Response<SignRejectNotificationResponse> response) {
        return response.message() != null && !response.message().isEmpty()
                ? response.message() : (String) Parameters.getValue(ParameterKey.VALUE_GENERAL_ERROR);
    }
}
