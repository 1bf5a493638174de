/*
 * Handles a notification request on behalf of an AttachmentPresenter and reports through the
 * presenter's LiveData events. On failure it stops progress and posts the message. On success it
 * passes the Notification, together with the presenter's attachment, events and navController, to
 * a new AttachmentMenuController. The callback given to that controller reports back in the same
 * way.
 */
package co.zalnenix.sdk;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.entities.Notification;

import java.util.ArrayList;

public class NotificationCallback implements CustomCallback {
   public final AttachmentPresenter presenter;
   public final FragmentActivity activity;
   public final View view;

   public NotificationCallback(AttachmentPresenter presenter, FragmentActivity activity, View view) {
      this.presenter = presenter;
      this.activity = activity;
      this.view = view;
   }

   @Override
   public void onError(String msg) {
      this.presenter.progressEvent.postValue(Boolean.FALSE);
      this.presenter.errorMessageEvent.postValue(msg);
   }

   @Override
   public void onSuccess(Object result) {
      // A result that is not a Notification throws ClassCastException.
      Notification notification = (Notification) result;
      new AttachmentMenuController(notification, this.activity, this.view, this.presenter.attachment, 0, true, this.presenter.progressEvent, this.presenter.openDocumentEvent, this.presenter.errorMessageEvent, null, null, this.presenter.navController, new ArrayList(), true, false, new CustomCallback() {
         @Override
         public void onSuccess(Object done) {
            // A false result leaves progress as it is. A null result throws when it is unboxed.
            if ((Boolean) done) {
               NotificationCallback.this.presenter.progressEvent.postValue(Boolean.FALSE);
            }

         }

         // Errors from the read flow clear loading and are posted like other errors.
         @Override
         public void onError(String msg) {
            NotificationCallback.this.onError(msg);
         }
      });
   }
}
