package co.zalnenix.sdk;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import co.zalnenix.sdk.model.entities.Attachment;

import java.util.List;

/**
 * Every method runs a caller-built SQL query, so the query text alone decides filtering, paging
 * and sorting.
 */
public interface AttachmentDao {
    List<Attachment> queryAttachmentsRaw(SupportSQLiteQuery query);

    int insertAttachment(Attachment attachment);

    List<Long> insertAttachments(List<Attachment> attachments);

    List<Attachment> queryAttachments(SimpleSQLiteQuery query);

    boolean existsAttachment(SimpleSQLiteQuery query);

    Attachment queryAttachment(SimpleSQLiteQuery query);

    List<Attachment> queryAttachmentList(SimpleSQLiteQuery query);

    List<Attachment> queryAttachmentPage(SimpleSQLiteQuery query);

    List<Attachment> queryAttachmentFiltered(SimpleSQLiteQuery query);

    List<Attachment> queryAttachmentSorted(SimpleSQLiteQuery query);
}
