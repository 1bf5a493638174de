/*
 * Handles the result of an attachment upload for a notification. On success it stores the
 * attachment's document ID under the returned notification ID. It then builds a new
 * AttachmentMenuController, keeps it in the view model's popupHolder, and registers a callback on
 * the current shared dialog that re-enables the buttons. On error it clears the loading flag and
 * posts the message to the error event.
 */
package co.zalnenix.sdk;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.entities.Notification;

public class DocumentUploadCallback implements CustomCallback {

    public final NotificationViewModel viewModel;
    public final FragmentActivity activity;
    public final View rootView;
    public final int position;
    public final boolean flag;
    public final FragmentNotificationDetailBinding listener;

    public DocumentUploadCallback(NotificationViewModel viewModel, FragmentActivity activity,
                                  View rootView, int position, boolean flag,
                                  FragmentNotificationDetailBinding listener) {
        this.viewModel = viewModel;
        this.activity = activity;
        this.rootView = rootView;
        this.position = position;
        this.flag = flag;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object result) {
        Notification response = (Notification) result;
        // The notification ID from the response is the key and the view model's attachment
        // document ID is the value, saved before the menu controller is built.
        PrefsStore.saveEncrypted(activity.getApplicationContext(), response.getNotificationID(),
                viewModel.attachment.getDocumentID());
        // The controller shares the view model's attachment, loading, document and error events
        // and navController, so what it reports reaches the same observers.
        viewModel.popupHolder = new AttachmentMenuController(response,
                activity,
                rootView,
                viewModel.attachment,
                position,
                true,
                viewModel.loadingEvent,
                viewModel.documentEvent,
                viewModel.errorEvent,
                null,
                null,
                viewModel.navController,
                null,
                flag,
                false,
                new CustomCallback() {
            @Override
            public void onSuccess(Object result) { }

            @Override
            public void onError(String message) {
                // Only failures from the menu controller turn off the loading indicator; its
                // success callback does nothing.
                viewModel.loadingEvent.postValue(false);
            }
        });
        // Attaches to whatever dialog DialogUtils.dialog holds at this moment; the buttons are
        // re-enabled only when that dialog reports success.
        DialogUtils.handleDialog(DialogUtils.dialog, new CustomCallback() {
            @Override
            public void onSuccess(Object result) {
                viewModel.setButtonsEnabled(listener,true);
            }
            @Override
            public void onError(String message) {
            }
        });
    }

    @Override
    public void onError(String message) {
        // Turns off loading and forwards the failure message unchanged to the error observers.
        viewModel.loadingEvent.postValue(false);
        viewModel.errorEvent.postValue(message);
    }

}
