package co.zalnenix.sdk;

import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.entities.Notification;
import co.zalnenix.sdk.view.NotificationOrDocumentRejectFragment;

/**
 * Fills the reject form once the notification is loaded.
 */
public class RejectFormNotificationCallback implements CustomCallback {
    public final NotificationOrDocumentRejectFragment fragment;

    public RejectFormNotificationCallback(NotificationOrDocumentRejectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        if (data == null) return;
        Notification notification = (Notification) data;
        fragment.notification = notification;
        // The view may be gone by the time the detail arrives.
        if (fragment.binding == null || fragment.rootView == null) return;
        fragment.bindNotification(notification);
    }

    @Override
    public void onError(String message) {
        fragment.viewModel.errorMessage.postValue(message);
    }
}
