/*
 * Reads and stores attachment rows through the attachment DAO of the database returned by
 * PrincipalActivityCedulaSDK.getDatabase(). Each lookup builds a SimpleSQLiteQuery whose SQL text
 * is fetched from Parameters under a ParameterKey, and binds the caller's string as its only
 * argument. Saving first copies the favorite flag and reception date from stored attachments onto
 * incoming ones with the same document ID, then inserts the incoming list.
 */
package co.zalnenix.sdk;

import androidx.sqlite.db.SimpleSQLiteQuery;

import co.zalnenix.sdk.model.entities.Attachment;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.util.Parameters;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttachmentQueries {

    public List<Attachment> findAttachments(String fil) {
        final SimpleSQLiteQuery sqLiteQuery = new SimpleSQLiteQuery( (String) Parameters.getValue(ParameterKey.A), new Object[]{fil});
        return PrincipalActivityCedulaSDK.getDatabase().getAttachmentDao().queryAttachmentsSimple(sqLiteQuery);
    }

    /**
     * Old attachments are indexed by document ID, so if two share an ID, the later one in the list
     * supplies the values. The new attachments are changed in place, and the method returns
     * whatever insertAll gives back for the list.
     */
    public List<Long> saveAttachments(List<Attachment> newAttachments, List<Attachment> oldAttachments) {
        Map<String, Attachment> attachmentMap = new HashMap<>();

        for (Attachment attachment : oldAttachments) {
            attachmentMap.put(attachment.getDocumentID(),attachment);
        }

        for (Attachment attachment : newAttachments) {
            // A new attachment with no stored match keeps its own favorite flag and reception
            // date.
            if (attachmentMap.get(attachment.getDocumentID()) != null) {
                attachment.setFavorite(attachmentMap.get(attachment.getDocumentID()).isFavorite());
                attachment.setReceptionDate(attachmentMap.get(attachment.getDocumentID()).getReceptionDate());
            }
        }

        return PrincipalActivityCedulaSDK.getDatabase().getAttachmentDao().insertAll(newAttachments);
    }

    public Attachment findAttachment(String attachmentId) {
        final SimpleSQLiteQuery sqLiteQuery = new SimpleSQLiteQuery((String) Parameters.getValue(ParameterKey.C), new Object[]{attachmentId});
        return PrincipalActivityCedulaSDK.getDatabase().getAttachmentDao().queryFirstAttachment(sqLiteQuery);
    }

    public List<Attachment> findPendingAttachments(String userId) {
        final SimpleSQLiteQuery sqLiteQuery = new SimpleSQLiteQuery((String) Parameters.getValue(ParameterKey.D), new Object[] {userId});
        return PrincipalActivityCedulaSDK.getDatabase().getAttachmentDao().queryAttachmentsSimple(sqLiteQuery);
    }
}
