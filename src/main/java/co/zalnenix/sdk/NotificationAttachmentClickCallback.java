package co.zalnenix.sdk;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.entities.Notification;

public class NotificationAttachmentClickCallback implements CustomCallback {
    public final NotificationListViewModel viewModel;
    public final FragmentActivity activity;
    public final View container;
    public final int containerId;
    public final Context context;
    public final View footerView;
    public final int marginStart;
    public final int marginEnd;

    public NotificationAttachmentClickCallback(NotificationListViewModel viewModel, FragmentActivity activity, View container, int containerId, Context context, View footerView, int marginStart, int marginEnd) {
        this.viewModel = viewModel;
        this.activity = activity;
        this.container = container;
        this.containerId = containerId;
        this.context = context;
        this.footerView = footerView;
        this.marginStart = marginStart;
        this.marginEnd = marginEnd;
    }

    @Override
    public void onError( String message ) {
        viewModel.loadingEvent.postValue(false);
        viewModel.errorEvent.postValue(message);
    }

    @Override
    public void onSuccess( Object data ) {
        Notification notification = (Notification)data;
        viewModel.attachmentReadFlow = new AttachmentMenuController(notification, activity,
                container, viewModel.selectedAttachment, containerId, true,
                viewModel.loadingEvent, viewModel.messageEvent, viewModel.errorEvent, viewModel.fileEvent,
                viewModel.successMessageEvent, null,  null, context, footerView,
                marginStart, marginEnd, true, true, viewModel.selectedAttachmentEvent,false,
                viewModel.statusEvent, new CustomCallback() {

            @Override
            public void onError( String s ) {
                viewModel.errorEvent.postValue(s);
            }

            @Override
            public void onSuccess( Object obj ) {
            }

        });
    }
}
