/*
 * Shows a rejection banner once a notification has loaded; onSuccess moves to the main thread and
 * binds the banner into the owner's bannerContainer. A notification flagged as wrong takes
 * priority and uses the configured reported-notification message with the notification's status.
 * Otherwise a rejected attachment shows its reason, observation and status. Load errors, and any
 * RuntimeException or Error while binding, are posted as text on viewModel.messageEvent.
 */
package co.zalnenix.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.entities.Attachment;
import co.zalnenix.sdk.model.entities.Notification;
import co.zalnenix.sdk.model.enums.MessageKey;

public class RejectedBannerCallback implements CustomCallback {
    public final NotificationDetailViewModel viewModel;
    public final AttachmentOwner owner;
    public final Activity activity;
    public final Attachment attachment;

    public RejectedBannerCallback(NotificationDetailViewModel viewModel,
                                 AttachmentOwner owner, Activity activity, Attachment attachment) {
        this.viewModel = viewModel;
        this.owner = owner;
        this.activity = activity;
        this.attachment = attachment;
    }

    @Override
    public void onSuccess(Object data) {
        Notification notification = (Notification) data;
        // The banner views are touched only on the main looper, whatever thread delivered the
        // result.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(() -> {
            try {
                if (notification.getWrongNotification() != null && notification.getWrongNotification()) {
                    RejectedBannerBinder.bindRejectedBanner(
                            owner.bannerContainer,
                            activity,
                            ConfigurationDescriptions.getDescription(MessageKey.REPORTED_NOTIFICATION_ERROR_MESSAGE),
                            null,
                            notification.getCurrentStatus(),
                            false,
                            true
                    );
                } else if (attachment.getRejected() != null && attachment.getRejected()) {
                    // This is reached only when the notification is not flagged wrong; when
                    // neither flag is TRUE, no banner is bound at all.
                    RejectedBannerBinder.bindRejectedBanner(
                            owner.bannerContainer,
                            activity,
                            attachment.getAttachmentReason(),
                            attachment.getAttachmentObservation(),
                            attachment.getCurrentStatus(),
                            true,
                            false
                    );
                }
            } catch (RuntimeException | Error error) {
                viewModel.messageEvent.postValue(error.getMessage());
            }
        });
    }

    @Override
    public void onError(String message) {
        viewModel.messageEvent.postValue(message);
    }
}
