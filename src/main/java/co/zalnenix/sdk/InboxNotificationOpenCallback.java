/*
 * Passes a notification lookup result to the inbox view model: a non-null Notification triggers
 * onNotificationClick with the stored fragment and presenter, and an error message is posted to
 * errorEvent.
 */
package co.zalnenix.sdk;

import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.entities.Notification;
import co.zalnenix.sdk.view.NotificationInboxFragment;

public class InboxNotificationOpenCallback implements CustomCallback {
    public final NotificationInboxViewModel viewModel;
    public final NotificationInboxFragment fragment;
    public final InboxLayout presenter;

    public InboxNotificationOpenCallback(NotificationInboxViewModel viewModel, NotificationInboxFragment fragment, InboxLayout presenter) {
        this.viewModel = viewModel;
        this.fragment = fragment;
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        // An object that is not a Notification throws ClassCastException; null is ignored.
        Notification notification = (Notification) object;

        if(notification != null) {
            viewModel.onNotificationClick(fragment, presenter, notification);
        }
    }

    @Override
    public void onError(String message) {
        viewModel.errorEvent.postValue(message);
    }
}
