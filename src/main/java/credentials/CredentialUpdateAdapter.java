/*
 * Room adapter that writes every stored column of a CredentialEntity back to the credentials row
 * whose mid_uid matches the entity's midUid. Nullable strings and the protection enum become NULL
 * when absent. The protection value is converted to text through CredentialsDao.
 */
package credentials;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dramevik.mobileid.internal.credentials.BiometricProtection;
import com.dramevik.mobileid.internal.credentials.db.CredentialsDatabase;

public final class CredentialUpdateAdapter extends EntityDeletionOrUpdateAdapter {
   /**
    * Held only to reach the protection-to-string conversion while binding.
    */
   public final CredentialsDao credentialsDao;

   public CredentialUpdateAdapter(CredentialsDao credentialsDao2, CredentialsDatabase credentialsDatabase) {
      super(credentialsDatabase);
      this.credentialsDao = credentialsDao2;
   }

   @Override
   public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
      // The Object is cast without a check, so passing any other type throws ClassCastException.
      CredentialEntity credentialEntity = (CredentialEntity) obj;
      String str = credentialEntity.midUid;
      if (str == null) {
         supportSQLiteStatement.bindNull(1);
      } else {
         supportSQLiteStatement.bindString(1, str);
      }
      String str2 = credentialEntity.authKeyPairAlias;
      if (str2 == null) {
         supportSQLiteStatement.bindNull(2);
      } else {
         supportSQLiteStatement.bindString(2, str2);
      }
      String str3 = credentialEntity.encKeyPairAlias;
      if (str3 == null) {
         supportSQLiteStatement.bindNull(3);
      } else {
         supportSQLiteStatement.bindString(3, str3);
      }
      // The timestamp is bound as a raw long, exactly as stored on the entity.
      supportSQLiteStatement.bindLong(4, credentialEntity.lastUpdateTimestamp);
      // SQLite has no boolean type, so cancelled is stored as 1 for true and 0 for false.
      supportSQLiteStatement.bindLong(5, credentialEntity.isCancelled ? 1 : 0);
      BiometricProtection biometricProtection = credentialEntity.biometricProtection;
      if (biometricProtection == null) {
         supportSQLiteStatement.bindNull(6);
      } else {
         // Dereferencing credentialsDao makes a null dao fail here with NullPointerException,
         // before the static conversion runs.
         this.credentialsDao.getClass();
         // The enum is stored as the string that CredentialsDao.toProtectionString produces for
         // it.
         supportSQLiteStatement.bindString(6, CredentialsDao.toProtectionString(biometricProtection));
      }
      // midUid is bound a second time, at index 7, for the WHERE clause. It fills both the SET
      // mid_uid and the match key, so the key value itself is rewritten unchanged.
      String str4 = credentialEntity.midUid;
      if (str4 == null) {
         supportSQLiteStatement.bindNull(7);
      } else {
         supportSQLiteStatement.bindString(7, str4);
      }
   }

   @Override
   public final String createQuery() {
      // UPDATE OR REPLACE makes SQLite delete any other row that would clash on a uniqueness
      // constraint, instead of failing the update.
      return "UPDATE OR REPLACE `credentials` SET `mid_uid` = ?,`auth_key_pair_alias` = ?,`enc_key_pair_alias` = ?,`last_update_timestamp` = ?,`cancelled` = ?,`biometric_protection` = ? WHERE `mid_uid` = ?";
   }
}
