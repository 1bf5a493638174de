/*
 * Implements the data-group repository on a Room database as suspending calls: each method binds
 * its arguments, then hands a callable to CoroutinesRoom.execute, which runs it off the caller's
 * thread and resumes the continuation with the result. Writes go through the insert, update and
 * shared delete helpers built once in the constructor, each inside an explicit transaction. Reads
 * map cursor rows to summaries, a byte length or a byte chunk. Large content can be fetched by
 * calling getMediaLength and then readMediaChunk repeatedly, each call returning at most 1 MiB.
 */
package credentials;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dramevik.mobileid.internal.credentials.db.CredentialsDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DataGroupDaoImpl implements MediaRepository {
  /**
   * Shared by every query; the helpers below are bound to the same database.
   */
  public final RoomDatabase __db;

  /**
   * Insert helper for data-group entities; used only by insertCredentials.
   */
  public final DataGroupInsertAdapter __insertionAdapterOfCredentialEntity2;

  /**
   * Update helper keyed on id; used only by insertCredential.
   */
  public final DataGroupUpdateAdapter __updateAdapterOfCredentialEntity2;

  /**
   * One compiled DELETE reused across calls through acquire and release.
   */
  public final DataGroupDeleteStatement __preparedStmtOfDeleteMedia;

  public DataGroupDaoImpl(CredentialsDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCredentialEntity2 = new DataGroupInsertAdapter(__db);
    this.__updateAdapterOfCredentialEntity2 = new DataGroupUpdateAdapter(__db);
    this.__preparedStmtOfDeleteMedia = new DataGroupDeleteStatement(__db);
  }

  @Override
  public Object insertCredentials(final DataGroupEntity[] credentials,
      Continuation<? super Unit> continuation) {
    // The true flag asks Room to run the callable in a transaction context; the return type is
    // Object because a suspending call may hand back a suspension marker instead of the value.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole array goes in one transaction: if any row fails, for example on an ABORT
        // conflict, endTransaction runs without setTransactionSuccessful and every row of the
        // array is rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCredentialEntity2.insert(credentials);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getMedia(final String credentialMidUid, final String dataGroup,
      Continuation<? super DataGroupSummary> continuation) {
    // LIMIT 1 keeps only the first matching row, so the result is a single summary or null.
    final String _sql = "SELECT id, credential_mid_uid, data_group FROM data_groups WHERE credential_mid_uid = ? AND data_group = ? LIMIT 1";
    // The pooled query is acquired and bound on the calling thread, then released inside the
    // callable once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (credentialMidUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, credentialMidUid);
    }
    _argIndex = 2;
    if (dataGroup == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dataGroup);
    }
    // The signal is handed to execute so that cancelling the coroutine can be tied to the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DataGroupSummary>() {
      @Override
      public DataGroupSummary call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final DataGroupSummary _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            // Columns are read by position, matching the SELECT order: 0 is id, 1 the owning uid,
            // 2 the group name.
            _tmpId = _cursor.getInt(0);
            final String _tmpCredentialMidUid;
            if (_cursor.isNull(1)) {
              _tmpCredentialMidUid = null;
            } else {
              _tmpCredentialMidUid = _cursor.getString(1);
            }
            final String _tmpDataGroup;
            if (_cursor.isNull(2)) {
              _tmpDataGroup = null;
            } else {
              _tmpDataGroup = _cursor.getString(2);
            }
            _result = new DataGroupSummary(_tmpId,_tmpCredentialMidUid,_tmpDataGroup);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object find(final String credentialMidUid,
      Continuation<? super List<DataGroupSummary>> continuation) {
    final String _sql = "SELECT id, credential_mid_uid, data_group FROM data_groups WHERE credential_mid_uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (credentialMidUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, credentialMidUid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DataGroupSummary>>() {
      @Override
      public List<DataGroupSummary> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Returns an empty list, not null, when the credential has no data groups.
          final List<DataGroupSummary> _result = new ArrayList<DataGroupSummary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DataGroupSummary _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            final String _tmpCredentialMidUid;
            if (_cursor.isNull(1)) {
              _tmpCredentialMidUid = null;
            } else {
              _tmpCredentialMidUid = _cursor.getString(1);
            }
            final String _tmpDataGroup;
            if (_cursor.isNull(2)) {
              _tmpDataGroup = null;
            } else {
              _tmpDataGroup = _cursor.getString(2);
            }
            _item = new DataGroupSummary(_tmpId,_tmpCredentialMidUid,_tmpDataGroup);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertCredential(final DataGroupEntity credential,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the update helper, not the insert helper: handle rewrites the row whose id equals
          // the entity's id, and with no such row nothing is written.
          __updateAdapterOfCredentialEntity2.handle(credential);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteMedia(final String credentialMidUid, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is bound before the transaction begins and released in the finally block,
        // so the shared statement is free for the next call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMedia.acquire();
        int _argIndex = 1;
        if (credentialMidUid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, credentialMidUid);
        }
        __db.beginTransaction();
        try {
          // Removes every data group of the credential; zero matching rows is not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteMedia.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getMediaLength(final String credentialMidUid, final String dataGroup,
      Continuation<? super Integer> continuation) {
    // SQLite's length gives the byte count for a blob; a NULL content and a missing row both yield
    // null.
    final String _sql = "SELECT length(content) from data_groups WHERE credential_mid_uid = ? AND data_group = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (credentialMidUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, credentialMidUid);
    }
    _argIndex = 2;
    if (dataGroup == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dataGroup);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object readMediaChunk(final String credentialMidUid, final String dataGroup,
      final int offset, Continuation<? super byte[]> continuation) {
    // SQLite's substr is 1-based, so offset 1 returns bytes 1 to 1048576 and offset 1048577 the
    // next chunk; near the end only the remaining bytes come back.
    final String _sql = "SELECT substr(content, ?, ?) from data_groups WHERE credential_mid_uid = ? AND data_group = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 2;
    // at most 1 MiB per chunk
    _statement.bindLong(_argIndex, 1048576);
    _argIndex = 3;
    if (credentialMidUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, credentialMidUid);
    }
    _argIndex = 4;
    if (dataGroup == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dataGroup);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<byte[]>() {
      @Override
      public byte[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final byte[] _result;
          if(_cursor.moveToFirst()) {
            // A NULL content yields null, and so does a missing row, so callers cannot tell the
            // two apart from this result.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getBlob(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
