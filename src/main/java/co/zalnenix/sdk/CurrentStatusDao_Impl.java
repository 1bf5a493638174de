/*
 * Persists and reads CurrentStatus rows in the current_status table over a RoomDatabase. Writes go
 * through an insertion adapter that binds all seventeen columns inside a transaction; reads run
 * caller-supplied SimpleSQLiteQuery objects and convert each row with readStatus, which tolerates
 * missing columns. The two count methods take whatever number the query puts in the first column
 * of the first row. Each overridden method first asserts it is not inside a suspending
 * transaction, and each query closes its cursor in a finally block.
 */
package co.zalnenix.sdk;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.zalnenix.sdk.model.entities.CurrentStatus;

import java.util.ArrayList;
import java.util.List;

public final class CurrentStatusDao_Impl implements CurrentStatusDao {
  /**
   * Shared database, used both for the insert transaction and for every query.
   */
  public final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for each insert call.
   */
  public final EntityInsertionAdapter<CurrentStatus> __insertionAdapterOfCurrentStatus;

  public CurrentStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCurrentStatus = new EntityInsertionAdapter<CurrentStatus>(__db) {
      @Override
      public String createQuery() {
        // A conflict on a unique or primary key replaces the existing row instead of failing; the
        // column order here fixes the bind indexes 1 to 17 used below.
        return "INSERT OR REPLACE INTO `current_status` (`notificationDescription`,`documentDescription`,`chip`,`filter`,`pending`,`color`,`icon`,`order`,`notification`,`visibility`,`document`,`id`,`configurationId`,`name`,`description`,`typeId`,`warningText`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CurrentStatus value) {
        // Nullable text and Integer fields bind SQL NULL when null; primitive fields always bind a
        // value.
        if (value.getNotificationDescription() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNotificationDescription());
        }
        if (value.getDocumentDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDocumentDescription());
        }
        final int _tmp;
        // Booleans are stored as integers: true binds 1, false binds 0, and readStatus turns any
        // non-zero value back into true.
        _tmp = value.isChip() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isFilter() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isPending() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        if (value.getColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getColor());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIcon());
        }
        stmt.bindLong(8, value.getOrder());
        final int _tmp_3;
        _tmp_3 = value.isNotification() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isVisibility() ? 1 : 0;
        stmt.bindLong(10, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isDocument() ? 1 : 0;
        stmt.bindLong(11, _tmp_5);
        stmt.bindLong(12, value.getId());
        if (value.getConfigurationId() == null) {
          stmt.bindNull(13);
        } else {
          // configurationId is an Integer, so null maps to NULL while, for example, 7 binds as the
          // long 7.
          stmt.bindLong(13, value.getConfigurationId());
        }
        if (value.getName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDescription());
        }
        stmt.bindLong(16, value.getTypeId());
        if (value.getWarningText() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getWarningText());
        }
      }
    };
  }

  @Override
  public List<Long> insertStatuses(final List<CurrentStatus> statuses) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in list order; if any insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back the whole batch.
      List<Long> _result = __insertionAdapterOfCurrentStatus.insertAndReturnIdsList(statuses);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CurrentStatus> queryAll(SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cursor copy and no cancellation signal.
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // getCount presizes the list to the number of rows; an empty result yields an empty list,
      // never null.
      List<CurrentStatus> _result = new ArrayList<CurrentStatus>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readStatus(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public CurrentStatus queryFirst(SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Only the first row is read; extra rows are ignored, and an empty result returns null.
      if (_cursor.moveToFirst()) {
        return readStatus(_cursor);
      }
      return null;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int countMatching(SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Reads column 0 of the first row as an int, so the query must put its count there, for
      // example SELECT COUNT(*); no rows give 0.
      if (_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      }
      return 0;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int countAll(SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Same body as countMatching, so the result depends only on the query passed in.
      if (_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      }
      return 0;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Maps the cursor's current row to a CurrentStatus by looking up each column by name, so a query
   * may select any subset of columns.
   */
  public final CurrentStatus readStatus(Cursor _cursor) {
    // getColumnIndex returns -1 for a column absent from the result set; each field below checks
    // that and falls back to null, false or 0.
    final int _cursorIndexOfNotificationDescription = _cursor.getColumnIndex("notificationDescription");
    final int _cursorIndexOfDocumentDescription = _cursor.getColumnIndex("documentDescription");
    final int _cursorIndexOfChip = _cursor.getColumnIndex("chip");
    final int _cursorIndexOfFilter = _cursor.getColumnIndex("filter");
    final int _cursorIndexOfPending = _cursor.getColumnIndex("pending");
    final int _cursorIndexOfColor = _cursor.getColumnIndex("color");
    final int _cursorIndexOfIcon = _cursor.getColumnIndex("icon");
    final int _cursorIndexOfOrder = _cursor.getColumnIndex("order");
    final int _cursorIndexOfNotification = _cursor.getColumnIndex("notification");
    final int _cursorIndexOfVisibility = _cursor.getColumnIndex("visibility");
    final int _cursorIndexOfDocument = _cursor.getColumnIndex("document");
    final int _cursorIndexOfId = _cursor.getColumnIndex("id");
    final int _cursorIndexOfConfigurationId = _cursor.getColumnIndex("configurationId");
    final int _cursorIndexOfName = _cursor.getColumnIndex("name");
    final int _cursorIndexOfDescription = _cursor.getColumnIndex("description");
    final int _cursorIndexOfTypeId = _cursor.getColumnIndex("typeId");
    final int _cursorIndexOfWarningText = _cursor.getColumnIndex("warningText");
    final String _tmpNotificationDescription;
    if (_cursorIndexOfNotificationDescription == -1 || _cursor.isNull(_cursorIndexOfNotificationDescription)) {
      _tmpNotificationDescription = null;
    } else {
      _tmpNotificationDescription = _cursor.getString(_cursorIndexOfNotificationDescription);
    }
    final String _tmpDocumentDescription;
    if (_cursorIndexOfDocumentDescription == -1 || _cursor.isNull(_cursorIndexOfDocumentDescription)) {
      _tmpDocumentDescription = null;
    } else {
      _tmpDocumentDescription = _cursor.getString(_cursorIndexOfDocumentDescription);
    }
    final boolean _tmpChip;
    // A missing column reads as false; otherwise any non-zero int, such as 1 or 2, becomes true.
    _tmpChip = _cursorIndexOfChip != -1 && _cursor.getInt(_cursorIndexOfChip) != 0;
    final boolean _tmpFilter;
    _tmpFilter = _cursorIndexOfFilter != -1 && _cursor.getInt(_cursorIndexOfFilter) != 0;
    final boolean _tmpPending;
    _tmpPending = _cursorIndexOfPending != -1 && _cursor.getInt(_cursorIndexOfPending) != 0;
    final String _tmpColor;
    if (_cursorIndexOfColor == -1 || _cursor.isNull(_cursorIndexOfColor)) {
      _tmpColor = null;
    } else {
      _tmpColor = _cursor.getString(_cursorIndexOfColor);
    }
    final String _tmpIcon;
    if (_cursorIndexOfIcon == -1 || _cursor.isNull(_cursorIndexOfIcon)) {
      _tmpIcon = null;
    } else {
      _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
    }
    final int _tmpOrder;
    // order, id and typeId are primitives, so an absent column gives 0, and no NULL check is made
    // on them.
    if (_cursorIndexOfOrder == -1) {
      _tmpOrder = 0;
    } else {
      _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
    }
    final boolean _tmpNotification;
    _tmpNotification = _cursorIndexOfNotification != -1 && _cursor.getInt(_cursorIndexOfNotification) != 0;
    final boolean _tmpVisibility;
    _tmpVisibility = _cursorIndexOfVisibility != -1 && _cursor.getInt(_cursorIndexOfVisibility) != 0;
    final boolean _tmpDocument;
    _tmpDocument = _cursorIndexOfDocument != -1 && _cursor.getInt(_cursorIndexOfDocument) != 0;
    final int _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = _cursor.getInt(_cursorIndexOfId);
    }
    final Integer _tmpConfigurationId;
    // configurationId stays null when its column is missing or holds NULL, matching how bind
    // writes a null Integer.
    if (_cursorIndexOfConfigurationId == -1 || _cursor.isNull(_cursorIndexOfConfigurationId)) {
      _tmpConfigurationId = null;
    } else {
      _tmpConfigurationId = _cursor.getInt(_cursorIndexOfConfigurationId);
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = _cursor.getString(_cursorIndexOfName);
    }
    final String _tmpDescription;
    if (_cursorIndexOfDescription == -1 || _cursor.isNull(_cursorIndexOfDescription)) {
      _tmpDescription = null;
    } else {
      _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
    }
    final int _tmpTypeId;
    if (_cursorIndexOfTypeId == -1) {
      _tmpTypeId = 0;
    } else {
      _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
    }
    // The constructor takes sixteen values in its own order, starting with id, configurationId and
    // typeId, which differs from the column order used for binding.
    final CurrentStatus _result = new CurrentStatus(_tmpId,_tmpConfigurationId,_tmpTypeId,_tmpName,_tmpDescription,_tmpNotificationDescription,_tmpDocumentDescription,_tmpChip,_tmpFilter,_tmpPending,_tmpColor,_tmpIcon,_tmpOrder,_tmpNotification,_tmpVisibility,_tmpDocument);
    // warningText is set through its setter afterward, and only when the column is present; if it
    // is absent, whatever the constructor left is kept.
    if (_cursorIndexOfWarningText != -1) {
      final String _tmpWarningText;
      if (_cursor.isNull(_cursorIndexOfWarningText)) {
        _tmpWarningText = null;
      } else {
        _tmpWarningText = _cursor.getString(_cursorIndexOfWarningText);
      }
      _result.setWarningText(_tmpWarningText);
    }
    return _result;
  }
}
