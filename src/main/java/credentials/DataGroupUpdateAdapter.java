/*
 * Binds a data-group entity into an update that rewrites every column of the row with the same id.
 */
package credentials;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dramevik.mobileid.internal.credentials.db.CredentialsDatabase;

public final class DataGroupUpdateAdapter extends EntityDeletionOrUpdateAdapter<DataGroupEntity> {
  public DataGroupUpdateAdapter(CredentialsDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // OR REPLACE means that if the new values clash with a unique constraint on another row,
    // SQLite deletes that other row so the update can go ahead.
    return "UPDATE OR REPLACE `data_groups` SET `id` = ?,`credential_mid_uid` = ?,`data_group` = ?,`content` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, DataGroupEntity value) {
    statement.bindLong(1, value.id);
    if (value.credentialId == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.credentialId);
    }
    if (value.name == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.name);
    }
    if (value.content == null) {
      statement.bindNull(4);
    } else {
      statement.bindBlob(4, value.content);
    }
    // The id is bound again for the WHERE clause, so parameter 1 rewrites it to the value it
    // already has: id 7 matches row 7 and keeps 7.
    statement.bindLong(5, value.id);
  }
}
