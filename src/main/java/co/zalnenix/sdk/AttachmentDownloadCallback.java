/*
 * Receives downloaded attachment data and hands it to AttachmentUploadRunner together with the
 * view model's loading, error and document events; a failure only posts its message to the error
 * event.
 */
package co.zalnenix.sdk;

import androidx.fragment.app.FragmentActivity;

import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.entities.Attachment;

public class AttachmentDownloadCallback implements CustomCallback {

  public final NotificationViewModel viewModel;
  public final FragmentActivity activity;
  public final Attachment attachment;
  public final int requestCode;

  public AttachmentDownloadCallback(
      NotificationViewModel viewModel,
      FragmentActivity activity,
      Attachment attachment,
      int requestCode) {
    this.viewModel = viewModel;
    this.activity = activity;
    this.attachment = attachment;
    this.requestCode = requestCode;
  }

  @Override
  public void onSuccess(Object oData) {
    // The payload must be a String; any other type throws ClassCastException here.
    String data = (String) oData;
    // The target path is built from the attachment's notification ID and file name, with the path
    // builder's flag set to true.
    AttachmentUploadRunner.execute(
        activity,
        data,
        FileStorage.buildPath(attachment.getNotificationID(), attachment.getFileName(), true),
        attachment,
        2,
        requestCode,
        viewModel.loadingEvent,
        viewModel.errorEvent,
        viewModel.documentEvent);
  }

  @Override
  public void onError(String s) {
    viewModel.errorEvent.postValue(s);
  }
}
