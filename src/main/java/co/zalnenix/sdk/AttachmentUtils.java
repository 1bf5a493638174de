package co.zalnenix.sdk;

import android.content.Context;

import co.zalnenix.sdk.model.entities.Attachment;
import co.zalnenix.sdk.model.entities.Notification;

import java.io.File;

public class AttachmentUtils {

    public static Attachment findAttachment(Notification notification, Attachment attachment) {
        return notification.getAttachments().stream()
                .filter(a -> a.getDocumentID().equals(attachment.getDocumentID()))
                .findAny()
                .orElse(null);
    }

    public static void deleteDownloadedFile(Context context, Notification notification) {
        String docId = PrefsStore.getString(context, notification.getNotificationID(), null);
        if (docId == null || docId.isEmpty() || ConcurrentHelpers.isBlank(docId)) return;

        Attachment attachment = notification.getAttachments().stream()
                .filter(att -> att.getDocumentID().equals(docId))
                .findAny()
                .orElse(null);

        try {
            if (attachment != null) {
                File pdf = FileStorage.getFileInFolder(context, notification.getNotificationID(), attachment.getFileName(), 2, true);
                if (pdf != null && pdf.exists()) {
                    pdf.delete();
                    PrefsStore.removeKey(context, notification.getNotificationID());
                }
            }
        } catch (Exception ignored) {
            ignored.getMessage();
        }
    }
}
