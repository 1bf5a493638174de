/*
 * Refreshes the presenter's attachment from a freshly loaded notification and then opens that
 * document through the presenter; on failure it stops the progress indicator and reports the
 * error.
 */
package co.zalnenix.sdk;

import android.view.View;

import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.entities.Attachment;
import co.zalnenix.sdk.model.entities.Notification;

import java.io.File;

public class AttachmentRefreshCallback implements CustomCallback {

  public final AttachmentPresenter presenter;
  public final View view;
  public final File file;
  public final Boolean keepOpen;

  public AttachmentRefreshCallback(
      AttachmentPresenter presenter,
      View view,
      File file,
      Boolean keepOpen) {
    this.presenter = presenter;
    this.view = view;
    this.file = file;
    this.keepOpen = keepOpen;
  }

  @Override
  public void onSuccess(Object oData) {
    Notification entity = (Notification) oData;
    // Replaces presenter.attachment with the entry that has the same document ID; if several
    // match, the last one wins, and if none match the old object stays.
    for (Attachment a : entity.getAttachments()) {
      if (a.getDocumentID().equals(presenter.attachment.getDocumentID())) {
        presenter.attachment = a;
      }
    }

    // Passes 1 when a signature is pending for the attachment and presenter.notification, else 0;
    // the check uses presenter.notification, not the notification just received.
    if (Validator.isSignaturePending(presenter.attachment, presenter.notification)) {
      presenter.navigateToDocument(view, presenter.attachment, file, 1, keepOpen);
    } else {
      presenter.navigateToDocument(view, presenter.attachment, file, 0, keepOpen);
    }
  }

  @Override
  public void onError(String s) {
    presenter.progressEvent.postValue(false);
    presenter.errorMessageEvent.postValue(s);
  }
}
