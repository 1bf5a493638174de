/*
 * Binds a data-group entity into an insert on the data_groups table, one positional parameter per
 * column.
 */
package credentials;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dramevik.mobileid.internal.credentials.db.CredentialsDatabase;

public final class DataGroupInsertAdapter extends EntityInsertionAdapter<DataGroupEntity> {
  public DataGroupInsertAdapter(CredentialsDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // nullif turns an id of 0 into NULL, so an entity whose id is still 0 does not insert a
    // literal 0 key; OR ABORT makes a conflict throw.
    return "INSERT OR ABORT INTO `data_groups` (`id`,`credential_mid_uid`,`data_group`,`content`) VALUES (nullif(?, 0),?,?,?)";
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
  }
}
