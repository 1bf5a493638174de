package co.zalnenix.sdk;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.entities.Notification;
import co.zalnenix.sdk.util.ServiceInitialize;

public class NotificationLoadCallback implements CustomCallback {

    public final NotificationListViewModel viewModel;
    public final FragmentActivity activity;
    public final int index;
    public final View view;

    public NotificationLoadCallback(NotificationListViewModel viewModel, FragmentActivity activity, View view, int index) {
        this.viewModel = viewModel;
        this.activity = activity;
        this.view = view;
        this.index = index;
    }

    @Override
    public void onError(String errorMessage) {
        viewModel.loadingEvent.postValue(false);
        viewModel.errorEvent.postValue(errorMessage);
    }

    @Override
    public void onSuccess(Object result) {
        Notification notification = (Notification) result;
        AttachmentUtils.deleteDownloadedFile(ServiceInitialize.context, notification);
        viewModel.attachmentReadFlow = new AttachmentMenuController(notification, activity, view,
                viewModel.selectedAttachment, index, true, viewModel.loadingEvent,
                viewModel.messageEvent, viewModel.errorEvent, viewModel.fileEvent, viewModel.successMessageEvent,
                null, null, true,
                true, new CustomCallback() {
            @Override
            public void onError(String errorMessage) {
                viewModel.errorEvent.postValue(errorMessage);
            }
            @Override
            public void onSuccess(Object result) {
                Boolean executeCallback = (Boolean) result;
                if (executeCallback) {
                    viewModel.loadingEvent.postValue(false);
                }
            }
        });
    }
}
