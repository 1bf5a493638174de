/*
 * Writes one credential entity into the credentials table as a single Room insert, binding each
 * field to the positional parameter that matches the column order in createQuery.
 */
package credentials;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dramevik.mobileid.internal.credentials.db.CredentialsDatabase;

public final class CredentialInsertAdapter extends EntityInsertionAdapter<CredentialEntity> {
  /**
   * Kept so bind can turn the biometric protection value into its stored string through the DAO's
   * converter.
   */
  public final CredentialsDao dao;

  public CredentialInsertAdapter(CredentialsDao dao, CredentialsDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // OR ABORT makes a constraint clash fail the insert with an exception instead of replacing or
    // skipping the existing row.
    return "INSERT OR ABORT INTO `credentials` (`mid_uid`,`auth_key_pair_alias`,`enc_key_pair_alias`,`last_update_timestamp`,`cancelled`,`biometric_protection`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, CredentialEntity value) {
    if (value.midUid == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.midUid);
    }
    if (value.authKeyPairAlias == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.authKeyPairAlias);
    }
    if (value.encKeyPairAlias == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.encKeyPairAlias);
    }
    statement.bindLong(4, value.lastUpdateTimestamp);
    final int _tmp;
    // The boolean is stored as 0 or 1, so a cancelled entry writes 1; readers treat any non-zero
    // value as cancelled.
    _tmp = value.isCancelled ? 1 : 0;
    statement.bindLong(5, _tmp);
    if (value.biometricProtection == null) {
      statement.bindNull(6);
    } else {
      final String _tmp_1;
      _tmp_1 = dao.toProtectionString(value.biometricProtection);
      statement.bindString(6, _tmp_1);
    }
  }
}
