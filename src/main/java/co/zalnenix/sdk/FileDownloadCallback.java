/*
 * Completes a file download. On success it decrypts the downloaded file with a key chosen by the
 * notification's company ID, saves the plain bytes through FileStorage, and opens the saved file
 * with FileOpener. A null saved file or a reported error shows a generic dialog. An exception
 * thrown while saving or opening goes to ErrorDialogs with its message.
 */
package co.zalnenix.sdk;

import android.app.Activity;
import android.content.Context;

import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.entities.Notification;
import co.zalnenix.sdk.util.ServiceInitialize;

import java.io.File;

public class FileDownloadCallback implements CustomCallback {

    public final Context context;
    public final File file;
    public final Activity activity;
    public final String fileName;
    public final String mimeType;
    public final int requestCode;
    /**
     * Stored from the constructor parameter named index and passed unchanged to
     * FileOpener.openDownloaded.
     */
    public final int sourceIndex;
    public final String title;
    public final String subtitle;

    public FileDownloadCallback(Context context, File file, Activity activity, String fileName,
                                String mimeType, int requestCode, int index, String title,
                                String subtitle) {
        this.context = context;
        this.file = file;
        this.activity = activity;
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.requestCode = requestCode;
        this.sourceIndex = index;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public void onError(String message) {
        DialogUtils.showDialog(activity, false, false, true);
    }

    @Override
    public void onSuccess(Object result) {
        Notification notification = (Notification) result;
        // Decryption runs before the try block, so an exception thrown here does not reach the
        // ErrorDialogs handler below.
        byte[] document = ServiceInitialize.decryptFileEncryptedByByte(context, notification.getCompanyID(), file);
        File downloadedFile;
        try {
            downloadedFile = FileStorage.saveFile(activity, document, fileName,
                    mimeType, requestCode, false);

            // A null result from saveFile means no file to open, so the generic dialog is shown
            // instead.
            if (downloadedFile != null) {
                FileOpener.openDownloaded(activity, sourceIndex, downloadedFile, title, subtitle);
            } else {
                DialogUtils.showDialog(activity, false, false, true);
            }

        } catch(Exception ex){
            // The error event carries both the message and the exception itself, with false and
            // null for its other fields.
            ErrorDialogs.showError(activity, new ErrorEvent(ex.getMessage(), false,null,ex));
        }
    }

}
