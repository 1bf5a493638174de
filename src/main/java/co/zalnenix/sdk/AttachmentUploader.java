/*
 * Builds an UploadRequest from the stored document number, the attachment's document ID and the
 * navigation flag. It then runs AttachmentUploadRunner.upload on a new thread and waits for that
 * thread, so the caller blocks until the upload call returns.
 */
package co.zalnenix.sdk;

import android.content.Context;

import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.entities.Attachment;

public class AttachmentUploader {
   public static void startUpload(final Context context, Object response, CustomCallback callback, boolean isDocumentNavigation) {
      Attachment attachment = (Attachment)response;

      UploadRequest request = new UploadRequest(PrefsStore.getDocumentNumber(AppContextHolder.application.getApplicationContext()), attachment.getDocumentID(), isDocumentNavigation);

      Thread thread = new Thread(() -> AttachmentUploadRunner.upload(context, request, callback));

      try {
         thread.start();
         // join makes the call synchronous. Exceptions thrown inside the worker thread are not
         // caught by these catch blocks.
         thread.join();
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
      } catch (Exception e) {
         callback.onError(e.getMessage());
         ErrorDialogs.showError(context, new ErrorEvent(e.getMessage(), false, null, e));
      }

   }
}
