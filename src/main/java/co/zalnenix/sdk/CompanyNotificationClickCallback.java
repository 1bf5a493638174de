/*
 * Callback that runs after a notification is fetched for an attachment row of an
 * AttachmentsViewModel list. On success it deletes any file already downloaded for that
 * notification. It then builds an AttachmentMenuController popup from the parent's selected
 * attachment, events, navigation controller and filters, and stores the popup in
 * parent.activePopup. On an outer error, and on an error reported by the popup, it stops the
 * loading indicator and posts a refresh request. Only the outer error also posts its message to
 * errorEvent.
 */
package co.zalnenix.sdk;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.entities.Notification;
import co.zalnenix.sdk.util.ServiceInitialize;

import java.util.Objects;

public class CompanyNotificationClickCallback implements CustomCallback {

    /**
     * The activity, view and row position are handed unchanged to the popup it creates.
     */
    public final FragmentActivity activity;
    public final AttachmentsViewModel parent;
    public final View view;
    public final int position;

    public CompanyNotificationClickCallback(AttachmentsViewModel parent, FragmentActivity activity, View view, int position) {
        this.parent = parent;
        this.activity = activity;
        this.view = view;
        this.position = position;
    }

    @Override
    public void onSuccess(Object o) {
        // The success value must be a Notification, otherwise the cast throws.
        final Notification notification = (Notification) o;
        AttachmentUtils.deleteDownloadedFile(ServiceInitialize.context, notification);
        parent.activePopup = new AttachmentMenuController(notification,
                activity,
                view,
                parent.selectedAttachment,
                position,
                true,
                parent.loadingEvent,
                parent.exportedFileEvent,
                parent.errorEvent,
                parent.downloadedFileEvent,
                parent.titleEvent,
                parent.navController,
                parent.filterItems,
                true,
                true,
                new CustomCallback() {
                    @Override
                    public void onError(String s) {
                        Objects.toString(notification);
                        parent.loadingEvent.postValue(false);
                        parent.refreshEvent.postValue(true);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        Objects.toString(o);
                        // The popup reports a Boolean, which must be non-null for this unboxing
                        // cast. A false value leaves the loading indicator as it is.
                        if ((boolean) o) {
                            parent.loadingEvent.postValue(false);
                        }
                    }
                });
    }

    @Override
    public void onError(String message) {
        parent.loadingEvent.postValue(false);
        parent.errorEvent.postValue(message);
        parent.refreshEvent.postValue(true);
    }
}
