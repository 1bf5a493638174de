package co.zalnenix.sdk;

import android.content.Context;

import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.entities.Notification;
import co.zalnenix.sdk.util.ServiceInitialize;

import java.io.File;

/**
 * Opens a document file stored for a notification: the file is decrypted with the key of the
 * notification's company and handed to the callback as Byte[] (null when it can't be decrypted).
 */
public class DocumentDownloader {

    public static void download(Context context, String notificationId, File file, CustomCallback callback) {
        NotificationService.loadNotificationDetail(notificationId, new CustomCallback() {
            @Override
            public void onSuccess(Object result) {
                Notification notification = (Notification) result;
                byte[] document = ServiceInitialize.decryptFileEncryptedByByte(context, notification.getCompanyID(), file);
                callback.onSuccess(document == null ? null : box(document));
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }
        });
    }

    public static Byte[] box(byte[] bytes) {
        Byte[] boxed = new Byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            boxed[i] = bytes[i];
        }
        return boxed;
    }
}
