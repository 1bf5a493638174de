/*
 * Turns a loaded notification into an AttachmentMenuController wired to the view model's events
 * and navigation controller, and keeps it in viewModel.popupHolder. A null payload does nothing,
 * and a failed load only clears the loading flag.
 */
package co.zalnenix.sdk;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.entities.Notification;

public class DocumentOpenCallback implements CustomCallback {

  public final NotificationViewModel viewModel;
  public final FragmentActivity activity;
  public final View view;
  public final int position;
  public final View anchorView;
  public final boolean useCache;

  public DocumentOpenCallback(
      NotificationViewModel viewModel,
      FragmentActivity activity,
      View view,
      int position,
      View anchorView,
      boolean useCache) {
    this.viewModel = viewModel;
    this.activity = activity;
    this.view = view;
    this.position = position;
    this.anchorView = anchorView;
    this.useCache = useCache;
  }

  @Override
  public void onSuccess(Object oData) {
    if (oData != null) {
      // A payload that is not a Notification throws ClassCastException here.
      Notification notification = (Notification) oData;
      // Storing the controller on the view model keeps it referenced after this callback returns;
      // any previous holder is replaced.
      viewModel.popupHolder =
          new AttachmentMenuController(
              notification,
              activity,
              view,
              viewModel.attachment,
              position,
              true,
              viewModel.loadingEvent,
              viewModel.documentEvent,
              viewModel.errorEvent,
              viewModel.documentEvent,
              null,
              viewModel.navController,
              null,
              activity,
              anchorView,
              0,
              0,
              useCache,
              false,
              viewModel.attachmentEvent,
              true,
              viewModel.statusEvent,
              new CustomCallback() {
                @Override
                public void onSuccess(Object o) {
                  // no action needed
                }

                // Forwards the controller's error message to errorEvent, which postValue delivers
                // on the main thread.
                @Override
                public void onError(String s) {
                  viewModel.errorEvent.postValue(s);
                }
              });
    }
  }

  @Override
  public void onError(String s) {
    // Only the loading flag is reset; no error message is posted, unlike in the nested callback's
    // onError.
    viewModel.loadingEvent.postValue(false);
  }
}
