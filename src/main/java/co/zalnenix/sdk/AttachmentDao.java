/*
 * Declares data access for Attachment entities: batch insert, single update, and lookups that each
 * take a prebuilt raw SQLite query, so the SQL text and its arguments come entirely from the
 * caller.
 */
package co.zalnenix.sdk;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import co.zalnenix.sdk.model.entities.Attachment;

import java.util.List;

public interface AttachmentDao {
    List<Attachment> queryAttachmentsSupport(SupportSQLiteQuery query);

    int update(Attachment attachment);

    List<Long> insertAll(List<Attachment> attachments);

    List<Attachment> queryAttachmentsSimple(SimpleSQLiteQuery query);

    boolean existsAttachment(SimpleSQLiteQuery query);

    /**
     * Returns one Attachment rather than a list, so the caller's query decides which row comes
     * first.
     */
    Attachment queryFirstAttachment(SimpleSQLiteQuery query);

    List<Attachment> queryAttachmentsByFilterD(SimpleSQLiteQuery query);

    List<Attachment> queryAttachmentsByFilterE(SimpleSQLiteQuery query);

    List<Attachment> queryAttachmentsByFilterF(SimpleSQLiteQuery query);

    List<Attachment> queryAttachmentsByFilterG(SimpleSQLiteQuery query);
}
