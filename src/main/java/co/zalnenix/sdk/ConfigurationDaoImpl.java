package co.zalnenix.sdk;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.zalnenix.sdk.model.entities.Configuration;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConfigurationDaoImpl implements ConfigurationDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Configuration> __insertionAdapterOfConfiguration;

  public ConfigurationDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConfiguration = new EntityInsertionAdapter<Configuration>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `configuration` (`id`,`configurationId`,`name`,`description`,`typeId`,`warningText`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Configuration value) {
        stmt.bindLong(1, value.getId());
        if (value.getConfigurationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getConfigurationId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        stmt.bindLong(5, value.getTypeId());
        if (value.getWarningText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWarningText());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<Configuration>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `configuration` WHERE `configurationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Configuration value) {
        if (value.getConfigurationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getConfigurationId());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<Configuration>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `configuration` SET `id` = ?,`configurationId` = ?,`name` = ?,`description` = ?,`typeId` = ?,`warningText` = ? WHERE `configurationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Configuration value) {
        stmt.bindLong(1, value.getId());
        if (value.getConfigurationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getConfigurationId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        stmt.bindLong(5, value.getTypeId());
        if (value.getWarningText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWarningText());
        }
        if (value.getConfigurationId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getConfigurationId());
        }
      }
    };
  }

  @Override
  public long insert(final Configuration configuration) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfConfiguration.insertAndReturnId(configuration);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  public final Configuration readConfiguration(final Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfConfigurationId = cursor.getColumnIndex("configurationId");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfDescription = cursor.getColumnIndex("description");
    final int _cursorIndexOfTypeId = cursor.getColumnIndex("typeId");
    final int _cursorIndexOfWarningText = cursor.getColumnIndex("warningText");
    final int _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    final Integer _tmpConfigurationId;
    if (_cursorIndexOfConfigurationId == -1 || cursor.isNull(_cursorIndexOfConfigurationId)) {
      _tmpConfigurationId = null;
    } else {
      _tmpConfigurationId = cursor.getInt(_cursorIndexOfConfigurationId);
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1 || cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final String _tmpDescription;
    if (_cursorIndexOfDescription == -1 || cursor.isNull(_cursorIndexOfDescription)) {
      _tmpDescription = null;
    } else {
      _tmpDescription = cursor.getString(_cursorIndexOfDescription);
    }
    final int _tmpTypeId;
    if (_cursorIndexOfTypeId == -1) {
      _tmpTypeId = 0;
    } else {
      _tmpTypeId = cursor.getInt(_cursorIndexOfTypeId);
    }
    final String _tmpWarningText;
    if (_cursorIndexOfWarningText == -1 || cursor.isNull(_cursorIndexOfWarningText)) {
      _tmpWarningText = null;
    } else {
      _tmpWarningText = cursor.getString(_cursorIndexOfWarningText);
    }
    final Configuration _result = new Configuration(_tmpId,_tmpConfigurationId,_tmpName,_tmpDescription,_tmpTypeId,_tmpWarningText);
    return _result;
  }

  @Override
  public List<Configuration> getConfigurations(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<Configuration> _result = new ArrayList<Configuration>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Configuration _item = readConfiguration(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<Long> insertConfigurations(final List<Configuration> configuration) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfConfiguration.insertAndReturnIdsList(configuration);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Configuration> getConfigurationsByNames(final List<String> names, final int typeId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM configuration WHERE configuration.name IN(");
    final int _inputSize = names.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND configuration.typeId = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : names) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, typeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfConfigurationId = CursorUtil.getColumnIndexOrThrow(_cursor, "configurationId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfWarningText = CursorUtil.getColumnIndexOrThrow(_cursor, "warningText");
      final List<Configuration> _result = new ArrayList<Configuration>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Configuration _item_1;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpConfigurationId;
        if (_cursor.isNull(_cursorIndexOfConfigurationId)) {
          _tmpConfigurationId = null;
        } else {
          _tmpConfigurationId = _cursor.getInt(_cursorIndexOfConfigurationId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final int _tmpTypeId;
        _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
        final String _tmpWarningText;
        if (_cursor.isNull(_cursorIndexOfWarningText)) {
          _tmpWarningText = null;
        } else {
          _tmpWarningText = _cursor.getString(_cursorIndexOfWarningText);
        }
        _item_1 = new Configuration(_tmpId,_tmpConfigurationId,_tmpName,_tmpDescription,_tmpTypeId,_tmpWarningText);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int queryCount(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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
  public Configuration getConfiguration(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Configuration _result;
      if (_cursor.moveToFirst()) {
        _result = readConfiguration(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Configuration findConfiguration(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Configuration _result;
      if (_cursor.moveToFirst()) {
        _result = readConfiguration(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int queryScalar(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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
  public List<Configuration> findConfigurations(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<Configuration> _result = new ArrayList<Configuration>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Configuration _item;
        _item = readConfiguration(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
