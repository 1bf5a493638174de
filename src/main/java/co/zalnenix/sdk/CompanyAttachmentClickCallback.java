/*
 * Connects a notification fetch to the attachments view model. On failure it posts loading-off,
 * the error text and a refresh request to the view model's events. On success it builds the menu
 * controller from the fetched notification and the values stored in this object.
 */
package co.zalnenix.sdk;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.entities.Notification;

/**
 * Callback that reports a notification fetch back to the attachments view model. On success it
 * opens an AttachmentMenuController for the selected attachment. The constructor values are passed
 * unchanged into that flow.
 */
public class CompanyAttachmentClickCallback implements CustomCallback {
  /**
   * Every field is set once in the constructor and passed unchanged into the controller.
   */
  public final AttachmentsViewModel viewModel;

  public final FragmentActivity activity;

  public final View anchorView;

  public final int position;

  public final Context context;

  public final View secondAnchorView;

  public final int mode;

  public final int limit;

  public CompanyAttachmentClickCallback(AttachmentsViewModel viewModel, FragmentActivity activity,
      View anchorView, int position, Context context, View secondAnchorView, int mode, int limit) {
    this.viewModel = viewModel;
    this.activity = activity;
    this.anchorView = anchorView;
    this.position = position;
    this.context = context;
    this.secondAnchorView = secondAnchorView;
    this.mode = mode;
    this.limit = limit;
  }

  /**
   * Loading is cleared first, then the message is posted, then a refresh is requested.
   */
  @Override
  public void onError(String msg) {
    viewModel.loadingEvent.postValue(false);
    viewModel.errorEvent.postValue(msg);
    viewModel.refreshEvent.postValue(true);
  }

  /**
   * Any result that is not a Notification throws ClassCastException before activePopup is
   * replaced.
   */
  @Override
  public void onSuccess(Object o) {
    final Notification notification = (Notification) o;
    viewModel.activePopup = new AttachmentMenuController(notification, activity,
        anchorView, viewModel.selectedAttachment, position, true,
        viewModel.loadingEvent, viewModel.exportedFileEvent, viewModel.errorEvent,
        viewModel.downloadedFileEvent, viewModel.titleEvent, viewModel.navController,
        viewModel.filterItems, context, secondAnchorView, mode, limit, true, true,
        viewModel.attachmentEvent, false, viewModel.orderingEvent, new CustomCallback() {
          @Override
          public void onError(String msg) {
            viewModel.loadingEvent.postValue(false);
            viewModel.errorEvent.postValue(msg);
            viewModel.refreshEvent.postValue(true);
          }

          // Success only clears loading; unlike the error path, it posts no refresh.
          @Override
          public void onSuccess(Object o) {
            viewModel.loadingEvent.postValue(false);
          }
        });
  }
}
