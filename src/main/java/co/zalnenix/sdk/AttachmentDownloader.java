package co.zalnenix.sdk;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.dramevik.mobileid.common.files.FileSender;

import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.entities.Attachment;
import co.zalnenix.sdk.model.entities.Notification;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.util.Parameters;
import co.zalnenix.sdk.util.ServiceInitialize;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Hands a downloaded document of a notification on to the app's share intent, decrypted. Type 0
 * sends one attachment (documentId set), type 1 the notification's document (no documentId).
 */
public class AttachmentDownloader {

    public static void sendDocumentAttachment(Context context, Activity activity, int type, File file,
                                              String notificationId, String documentId, Attachment attachment) {
        // The stored file is the download as the service sent it, encrypted with the company's key
        // (DocumentDownloader reads it so): a decrypted copy in the cache is what is shared.
        NotificationService.loadNotificationDetail(notificationId, new CustomCallback() {
            @Override
            public void onSuccess(Object result) {
                byte[] document = ServiceInitialize.decryptFileEncryptedByByte(context, ((Notification) result).getCompanyID(), file);
                File shared = new File(context.getCacheDir(), file.getName());
                try (FileOutputStream out = new FileOutputStream(shared)) {
                    if (document == null) {
                        throw new IOException("Not decrypted: " + file.getName());
                    }
                    out.write(document);
                } catch (IOException e) {
                    onError(e.getMessage());
                    return;
                }
                FileSender.INSTANCE.startShareIntent(activity != null ? activity : context, shared, "application/pdf");
            }

            @Override
            public void onError(String message) {
                DialogUtils.showDialog(activity != null ? activity : context, false, false, true);
            }
        });
    }

    /**
     * Downloads the file that downloadRef names into the notification's folder under fileName,
     * posts true to result and hands the file on with the request code as its type. A failure
     * posts its message to error.
     */
    public static void saveAttachment(Context context, String downloadRef, String fileName, Attachment attachment,
                                      MutableLiveData result, MutableLiveData error, Activity activity, int requestCode) {
        ApiClient.getService().downloadFile(downloadRef)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    File file = null;
                    if (response.isSuccessful() && response.body() != null
                            && FileStorage.saveResponseBodyToSubfolder(context, response.body(), attachment.getNotificationID(), fileName, 2, true)) {
                        file = FileStorage.getFileInFolder(context, attachment.getNotificationID(), fileName, 2, true);
                    }
                    if (file != null) {
                        result.postValue(true);
                        sendDocumentAttachment(context, activity, requestCode, file, attachment.getNotificationID(), attachment.getDocumentID(), attachment);
                    } else {
                        error.postValue(Parameters.getValue(ParameterKey.VALUE_GENERAL_ERROR));
                    }
                }, throwable -> error.postValue(throwable.getMessage()));
    }
}
