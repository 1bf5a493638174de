/*
 * Room shared statement that removes every row from the credentials table in a single
 * unconditioned DELETE.
 */
package credentials;

import androidx.room.SharedSQLiteStatement;

import com.dramevik.mobileid.internal.credentials.db.CredentialsDatabase;

public final class CredentialDeleteAllStatement extends SharedSQLiteStatement {
   public CredentialDeleteAllStatement(CredentialsDatabase credentialsDatabase) {
      super(credentialsDatabase);
   }

   @Override
   public final String createQuery() {
      // There is no WHERE clause and no parameter to bind, so executing it empties the whole
      // table.
      return "DELETE FROM credentials";
   }
}
