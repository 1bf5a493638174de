/*
 * Forwards downloaded attachment content to AttachmentDownloader.saveAttachment, which saves it
 * under the attachment's file name and reports through the supplied result and error LiveData
 * holders.
 */
package co.zalnenix.sdk;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.entities.Attachment;

public class AttachmentSaveCallback implements CustomCallback {

  public final Context context;
  public final Attachment attachment;
  /**
   * Declared as raw MutableLiveData, so the compiler checks no value type on either holder.
   */
  public final MutableLiveData resultData;
  public final MutableLiveData errorData;
  public final Activity activity;
  public final int requestCode;

  public AttachmentSaveCallback(
      Context context,
      Attachment attachment,
      MutableLiveData resultData,
      MutableLiveData errorData,
      Activity activity,
      int requestCode) {
    this.context = context;
    this.attachment = attachment;
    this.resultData = resultData;
    this.errorData = errorData;
    this.activity = activity;
    this.requestCode = requestCode;
  }

  @Override
  public void onSuccess(Object oData) {
    // The payload is cast to String, so a success with any other type throws ClassCastException
    // before saving starts.
    String data = (String) oData;
    AttachmentDownloader.saveAttachment(
        context, data, attachment.getFileName(), attachment,
        resultData, errorData, activity, requestCode);
  }

  @Override
  public void onError(String s) {
    // no action needed on error
  }
}
