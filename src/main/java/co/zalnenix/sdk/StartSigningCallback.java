/*
 * Continues signing after an asynchronous check. On success with a result equal to true, it calls
 * owner.startSigning with the stored activity, attachment, saver and file unless owner.locked is
 * set. On error it only clears the owner's loading state.
 */
package co.zalnenix.sdk;

import androidx.fragment.app.FragmentActivity;

import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.entities.Attachment;

import java.io.File;

public class StartSigningCallback implements CustomCallback {
   public final FragmentActivity activity;
   public final Attachment attachment;
   public final DocumentDetail saver;
   public final File file;
   public final SignPlacementViewModel owner;
   public StartSigningCallback(SignPlacementViewModel owner, FragmentActivity activity, Attachment attachment, DocumentDetail saver, File file) {
      this.owner = owner;
      this.activity = activity;
      this.attachment = attachment;
      this.saver = saver;
      this.file = file;
   }
   @Override
   public void onError(String message) {
      owner.isLoading.postValue(false);  // Update the loading state.
   }
   @Override
   public void onSuccess(Object result) {
      // Any result other than Boolean true, or a locked owner, does nothing and leaves isLoading
      // as it was.
      if (result.equals(true)) {
         if (!owner.locked) {
            owner.startSigning(activity, attachment, saver, file);  // Call method to start signing if not locked.
         }
      }
   }
}
