/*
 * Room adapter that deletes a credentials row, using the midUid of a CredentialEntity as the key.
 */
package credentials;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dramevik.mobileid.internal.credentials.db.CredentialsDatabase;

public final class CredentialDeleteAdapter extends EntityDeletionOrUpdateAdapter {
   public CredentialDeleteAdapter(CredentialsDatabase credentialsDatabase) {
      super(credentialsDatabase);
   }

   @Override
   public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
      // Only midUid is read; the other entity fields play no part in the delete.
      String str = ((CredentialEntity) obj).midUid;
      // A null midUid is bound as NULL, and "mid_uid = NULL" is never true in SQL, so no row is
      // deleted.
      if (str == null) {
         supportSQLiteStatement.bindNull(1);
      } else {
         supportSQLiteStatement.bindString(1, str);
      }
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM `credentials` WHERE `mid_uid` = ?";
   }
}
