/*
 * Room shared statement that sets the biometric_protection column of the credentials row matching
 * a given mid_uid.
 */
package credentials;

import androidx.room.SharedSQLiteStatement;

import com.dramevik.mobileid.internal.credentials.db.CredentialsDatabase;

public final class BiometricProtectionUpdateStatement extends SharedSQLiteStatement {
   public BiometricProtectionUpdateStatement(CredentialsDatabase credentialsDatabase) {
      super(credentialsDatabase);
   }

   @Override
   public final String createQuery() {
      // Bind index 1 takes the new protection value and index 2 takes the mid_uid that selects the
      // row.
      return "UPDATE credentials SET biometric_protection=? WHERE mid_uid = ?";
   }
}
