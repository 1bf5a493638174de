/*
 * Supplies the SQL for a shared, reusable statement that deletes all data groups belonging to one
 * credential uid, which the caller binds.
 */
package credentials;

import androidx.room.SharedSQLiteStatement;

import com.dramevik.mobileid.internal.credentials.db.CredentialsDatabase;

public final class DataGroupDeleteStatement extends SharedSQLiteStatement {
  public DataGroupDeleteStatement(CredentialsDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM data_groups WHERE credential_mid_uid = ?";
    return _query;
  }
}
