/*
 * Runs a prepared credentials query and maps every returned row into a credential entity, keeping
 * cursor order. It releases its pooled query on completion, so one instance serves one call.
 */
package credentials;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dramevik.mobileid.internal.credentials.BiometricProtection;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CredentialsListQuery implements Callable<List<CredentialEntity>> {
  /**
   * Released in call's finally block; must not be reused after that.
   */
  public final RoomSQLiteQuery query;

  public final CredentialsDao dao;

  public CredentialsListQuery(CredentialsDao dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public List<CredentialEntity> call() throws Exception {
    final Cursor _cursor = DBUtil.query(dao.__db, query, false, null);
    try {
      // A column missing from the query result throws here, before any row is mapped.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid_uid");
      final int _cursorIndexOfAuthKeyPairAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "auth_key_pair_alias");
      final int _cursorIndexOfEncKeyPairAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "enc_key_pair_alias");
      final int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_timestamp");
      final int _cursorIndexOfIsCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled");
      final int _cursorIndexOfProtection = CursorUtil.getColumnIndexOrThrow(_cursor, "biometric_protection");
      // getCount sizes the list up front; an empty result returns an empty list, never null.
      final List<CredentialEntity> _result = new ArrayList<CredentialEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row, the first included,
      // exactly once.
      while(_cursor.moveToNext()) {
        final CredentialEntity _item;
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        final String _tmpAuthKeyPairAlias;
        if (_cursor.isNull(_cursorIndexOfAuthKeyPairAlias)) {
          _tmpAuthKeyPairAlias = null;
        } else {
          _tmpAuthKeyPairAlias = _cursor.getString(_cursorIndexOfAuthKeyPairAlias);
        }
        final String _tmpEncKeyPairAlias;
        if (_cursor.isNull(_cursorIndexOfEncKeyPairAlias)) {
          _tmpEncKeyPairAlias = null;
        } else {
          _tmpEncKeyPairAlias = _cursor.getString(_cursorIndexOfEncKeyPairAlias);
        }
        final long _tmpLastUpdateTimestamp;
        _tmpLastUpdateTimestamp = _cursor.getLong(_cursorIndexOfLastUpdateTimestamp);
        final boolean _tmpIsCancelled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCancelled);
        _tmpIsCancelled = _tmp != 0;
        final BiometricProtection _tmpProtection;
        final String _tmp_1;
        // Read without a null check and passed to the DAO's parser as is.
        _tmp_1 = _cursor.getString(_cursorIndexOfProtection);
        _tmpProtection = dao.parseProtection(_tmp_1);
        _item = new CredentialEntity(_tmpUid,_tmpAuthKeyPairAlias,_tmpEncKeyPairAlias,_tmpLastUpdateTimestamp,_tmpIsCancelled,_tmpProtection);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query run even if a row fails to map.
      _cursor.close();
      query.release();
    }
  }
}
