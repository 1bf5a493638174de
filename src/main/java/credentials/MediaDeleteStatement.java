/*
 * Room shared statement that deletes every media row belonging to one credential mid_uid.
 */
package credentials;

import androidx.room.SharedSQLiteStatement;

import com.dramevik.mobileid.internal.credentials.db.CredentialsDatabase;

public final class MediaDeleteStatement extends SharedSQLiteStatement {
   public MediaDeleteStatement(CredentialsDatabase credentialsDatabase) {
      super(credentialsDatabase);
   }

   @Override
   public final String createQuery() {
      // The single parameter is the credential's mid_uid, bound by DeleteMediaCallable.
      return "DELETE FROM media WHERE credential_mid_uid = ?";
   }
}
