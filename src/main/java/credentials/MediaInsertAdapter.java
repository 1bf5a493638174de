/*
 * Room insertion adapter that maps a MediaEntity's five fields onto the media table's columns in a
 * fixed order. Null strings and null content are bound as SQL NULL.
 */
package credentials;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dramevik.mobileid.internal.credentials.db.CredentialsDatabase;

public final class MediaInsertAdapter extends EntityInsertionAdapter {

   public MediaInsertAdapter(CredentialsDatabase credentialsDatabase) {
      super(credentialsDatabase);
   }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        MediaEntity mediaEntity = (MediaEntity) obj;
        // The id goes through nullif(?, 0) in the query, so an id of 0 is written as NULL while
        // any other id is inserted as given.
        supportSQLiteStatement.bindLong(1, mediaEntity.getId());
        String str = mediaEntity.getMediaId();
        if (str == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, str);
        }
        // The entity's credential id fills the credential_mid_uid column, the key that the delete
        // and find queries filter on.
        String str2 = mediaEntity.getCredentialId();
        if (str2 == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, str2);
        }
        String str3 = mediaEntity.getMediaType();
        if (str3 == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, str3);
        }
        // Content is bound as a BLOB, which is why length() and substr() on it work in bytes.
        byte[] bArr = mediaEntity.getContent();
        if (bArr == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindBlob(5, bArr);
        }
    }

    @Override
    public final String createQuery() {
        // INSERT OR ABORT makes a constraint violation throw and undo this statement, and
        // InsertMediaCallable's transaction then discards the whole batch.
        return "INSERT OR ABORT INTO `media` (`id`,`media_id`,`credential_mid_uid`,`media_type`,`media_content`) VALUES (nullif(?, 0),?,?,?,?)";
    }
}
