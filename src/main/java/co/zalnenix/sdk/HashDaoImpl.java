package co.zalnenix.sdk;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.zalnenix.sdk.model.entities.Hash;

import java.util.ArrayList;
import java.util.List;

public final class HashDaoImpl implements HashDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<Hash> __insertionAdapterOfHash;

    public HashDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHash = new EntityInsertionAdapter<Hash>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `hash` (`id`,`listName`,`hash`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Hash value) {
                stmt.bindLong(1, value.getId());
                if (value.getListName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getListName());
                }
                if (value.getHashValue() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getHashValue());
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<Hash>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `hash` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Hash value) {
                stmt.bindLong(1, value.getId());
            }
        };
        new EntityDeletionOrUpdateAdapter<Hash>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `hash` SET `id` = ?,`listName` = ?,`hash` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Hash value) {
                stmt.bindLong(1, value.getId());
                if (value.getListName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getListName());
                }
                if (value.getHashValue() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getHashValue());
                }
                stmt.bindLong(4, value.getId());
            }
        };
    }

    @Override
    public long insert(final Hash product) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfHash.insertAndReturnId(product);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    public final Hash readHash(final Cursor _cursor) {
        final int _cursorIndexOfId = _cursor.getColumnIndex("id");
        final int _cursorIndexOfListName = _cursor.getColumnIndex("listName");
        final int _cursorIndexOfHashValue = _cursor.getColumnIndex("hash");
        final int _tmpId;
        if (_cursorIndexOfId == -1) {
            _tmpId = 0;
        } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpListName;
        if (_cursorIndexOfListName == -1) {
            _tmpListName = null;
        } else {
            if (_cursor.isNull(_cursorIndexOfListName)) {
                _tmpListName = null;
            } else {
                _tmpListName = _cursor.getString(_cursorIndexOfListName);
            }
        }
        final String _tmpHash;
        if (_cursorIndexOfHashValue == -1) {
            _tmpHash = null;
        } else {
            if (_cursor.isNull(_cursorIndexOfHashValue)) {
                _tmpHash = null;
            } else {
                _tmpHash = _cursor.getString(_cursorIndexOfHashValue);
            }
        }
        final Hash _result = new Hash(_tmpId,_tmpListName,_tmpHash);
        return _result;
    }

    @Override
    public List<Hash> findHashes(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            final List<Hash> _result = new ArrayList<Hash>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Hash _item;
                _item = readHash(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public List<Long> insertAll(final List<Hash> products) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            List<Long> _result = __insertionAdapterOfHash.insertAndReturnIdsList(products);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int countHashes(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            final int _result;
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public Hash findHash(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            final Hash _result;
            if(_cursor.moveToFirst()) {
                _result = readHash(_cursor);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
