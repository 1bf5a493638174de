/*
 * Runs a prepared credentials query on the DAO's database and maps the first row, if any, back
 * into a credential entity, returning null when nothing matches. The pooled query is released when
 * call finishes, so each instance serves one call.
 */
package credentials;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dramevik.mobileid.internal.credentials.BiometricProtection;

import java.util.concurrent.Callable;

public final class CredentialQueryCallable implements Callable<CredentialEntity> {
  /**
   * Owned by this callable from construction and released in call's finally block; it must not be
   * reused after that.
   */
  public final RoomSQLiteQuery query;

  /**
   * Supplies the database handle and the protection-string parser.
   */
  public final CredentialsDao dao;

  public CredentialQueryCallable(CredentialsDao dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public CredentialEntity call() throws Exception {
    final Cursor _cursor = DBUtil.query(dao.__db, query, false, null);
    try {
      // Indices are looked up by name, so column order in the query does not matter, but a missing
      // column throws before any row is read.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid_uid");
      final int _cursorIndexOfAuthKeyPairAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "auth_key_pair_alias");
      final int _cursorIndexOfEncKeyPairAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "enc_key_pair_alias");
      final int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_timestamp");
      final int _cursorIndexOfIsCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled");
      final int _cursorIndexOfProtection = CursorUtil.getColumnIndexOrThrow(_cursor, "biometric_protection");
      final CredentialEntity _result;
      // Only the first row is used; further rows are ignored, and an empty result yields null.
      if(_cursor.moveToFirst()) {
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
        // Unlike the other text columns, this one is read without a null check and handed straight
        // to the DAO's parser, which decides the mapping.
        _tmp_1 = _cursor.getString(_cursorIndexOfProtection);
        _tmpProtection = dao.parseProtection(_tmp_1);
        _result = new CredentialEntity(_tmpUid,_tmpAuthKeyPairAlias,_tmpEncKeyPairAlias,_tmpLastUpdateTimestamp,_tmpIsCancelled,_tmpProtection);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, and both happen even when
      // mapping throws.
      _cursor.close();
      query.release();
    }
  }
}
