package credentials;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dramevik.mobileid.internal.credentials.BiometricProtection;
import com.dramevik.mobileid.internal.credentials.db.CredentialsDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the credentials table. Each method runs on the database's coroutine executor and
 * returns its result through the given continuation.
 */
public final class CredentialsDao implements MediaRecordRepository {
  public final RoomDatabase __db;

  public final CredentialInsertAdapter __insertionAdapterOfCredentialEntity;

  public final CredentialDeleteAdapter __deletionAdapterOfCredentialEntity;

  public final CredentialUpdateAdapter __updateAdapterOfCredentialEntity;

  public final BiometricProtectionUpdateStatement __preparedStmtOfUpdateProtection;

  public final CredentialDeleteAllStatement __preparedStmtOfDeleteAll;

  public CredentialsDao(CredentialsDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCredentialEntity = new CredentialInsertAdapter(this, __db);
    this.__deletionAdapterOfCredentialEntity = new CredentialDeleteAdapter(__db);
    this.__updateAdapterOfCredentialEntity = new CredentialUpdateAdapter(this, __db);
    this.__preparedStmtOfUpdateProtection = new BiometricProtectionUpdateStatement(__db);
    this.__preparedStmtOfDeleteAll = new CredentialDeleteAllStatement(__db);
  }

  /** The biometric_protection column holds the constant's name. */
  public static String toProtectionString(BiometricProtection value) {
    return value.name();
  }

  /** Reads back a name written by toProtectionString; a NULL column gives null. */
  public static BiometricProtection parseProtection(String value) {
    return value == null ? null : BiometricProtection.valueOf(value);
  }

  @Override
  public Object update(final CredentialEntity credential, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCredentialEntity.handle(credential);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final CredentialEntity[] credentials, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCredentialEntity.insert(credentials);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final CredentialEntity credential, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfCredentialEntity.handle(credential);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(Continuation<? super List<CredentialEntity>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM credentials", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        new CredentialsListQuery(this, _statement), continuation);
  }

  @Override
  public Object findByMidUid(final String midUid, Continuation<? super CredentialEntity> continuation) {
    final RoomSQLiteQuery _statement =
        RoomSQLiteQuery.acquire("SELECT * FROM credentials WHERE mid_uid = ? LIMIT 1", 1);
    if (midUid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, midUid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        new CredentialQueryCallable(this, _statement), continuation);
  }

  @Override
  public Object updateProtection(final String midUid, final BiometricProtection biometricProtection,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProtection.acquire();
        if (biometricProtection == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, toProtectionString(biometricProtection));
        }
        if (midUid == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, midUid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateProtection.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getMidUids(Continuation<? super List<String>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT mid_uid FROM credentials", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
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
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }
}
