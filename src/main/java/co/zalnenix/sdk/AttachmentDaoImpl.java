/*
 * Maps Attachment objects to and from rows of the `attachment` SQLite table through Room. Writes
 * go through two statement adapters built in the constructor. Both bind the same 21 columns in one
 * fixed order, and each write runs inside its own transaction. Reads take a query built by the
 * caller, run it on the database and turn each row into an Attachment with cursorToAttachment,
 * which skips any column the query did not select. Nullable Booleans are stored as 1, 0 or NULL,
 * and the current status is stored as JSON text. Each DAO method first asserts it is not inside a
 * suspending transaction, and each query method closes its cursor in a finally block.
 */
package co.zalnenix.sdk;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.zalnenix.sdk.model.entities.Attachment;
import co.zalnenix.sdk.model.entities.CurrentStatus;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public final class AttachmentDaoImpl implements AttachmentDao {
  /**
   * Database that every query, insert and update in this class runs against; both adapters are
   * built on it as well.
   */
  public final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and its binder; it is built once in the constructor and
   * reused by insertAll for every item.
   */
  public final EntityInsertionAdapter<Attachment> __insertionAdapterOfAttachment;

  /**
   * Holds the UPDATE OR ABORT statement keyed on documentID; update uses it for each call.
   */
  public final EntityDeletionOrUpdateAdapter<Attachment> __updateAdapterOfAttachment;

  /**
   * Both adapters must be built here before any insert or update. They only hold SQL text and bind
   * logic, so building them runs no query.
   */
  public AttachmentDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttachment = new EntityInsertionAdapter<Attachment>(__db) {
      @Override
      public String createQuery() {
        // The 21 placeholders follow the column list from left to right, so placeholder N takes
        // the value that bind passes at index N. If a row already holds the same unique key, such
        // as the same documentID, the old row is deleted and this one takes its place instead of
        // the insert failing.
        return "INSERT OR REPLACE INTO `attachment` (`documentID`,`documentName`,`fileName`,`reqSignature`,`reqReadDate`,`readDate`,`fileExtension`,`fileSize`,`isSigned`,`isRejected`,`currentStatus`,`receptionDate`,`receivedDate`,`isFavorite`,`notificationDate`,`filter_document`,`notificationID_fk`,`sharedDocumentName`,`canDocumentShared`,`attachmentObservation`,`attachmentReason`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one Attachment to the insert statement. Indices 1 to 21 must stay in step with the
      // column order in createQuery. Every nullable field binds SQL NULL when absent, so a null is
      // never stored as text.
      @Override
      public void bind(SupportSQLiteStatement stmt, Attachment value) {
        if (value.getDocumentID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDocumentID());
        }
        if (value.getDocumentName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDocumentName());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFileName());
        }
        // A nullable Boolean goes through an Integer so that three states survive. For example,
        // true binds 1, false binds 0 and null binds NULL, and cursorToAttachment reads these back
        // as the same three values.
        final Integer _tmp;
        if (value.getReqSignature() == null) {
          _tmp = null;
        } else {
          _tmp = value.getReqSignature() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Integer _tmp_1;
        if (value.getReqReadDate() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getReqReadDate() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        if (value.getReadDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getReadDate());
        }
        if (value.getFileExtension() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFileExtension());
        }
        if (value.getFileSize() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFileSize());
        }
        final Integer _tmp_2;
        if (value.getSigned() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getSigned() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getRejected() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getRejected() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
        // The status object is turned into text by CurrentStatusJson.toJson2, and a null result is
        // stored as NULL. The read path parses this column with Gson, so both sides must agree on
        // the JSON shape.
        final String _tmp_4 = CurrentStatusJson.toJson2(value.getCurrentStatus());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        if (value.getReceptionDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getReceptionDate());
        }
        if (value.getReceivedDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getReceivedDate());
        }
        // isFavorite returns a primitive, so this column always gets 0 or 1 and never NULL.
        final int _tmp_5 = value.isFavorite() ? 1 : 0;
        stmt.bindLong(14, _tmp_5);
        if (value.getNotificationDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNotificationDate());
        }
        // The field name and the column name differ here: filterDocument is written to
        // `filter_document`.
        if (value.getFilterDocument() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFilterDocument());
        }
        // notificationID is written to the `notificationID_fk` column.
        if (value.getNotificationID() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getNotificationID());
        }
        if (value.getSharedDocumentName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSharedDocumentName());
        }
        final Integer _tmp_6;
        if (value.getCanDocumentShared() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getCanDocumentShared() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_6);
        }
        if (value.getAttachmentObservation() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAttachmentObservation());
        }
        if (value.getAttachmentReason() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAttachmentReason());
        }
      }
    };
    // This update adapter binds the same 21 values as the insert adapter, plus the documentID key
    // as the 22nd value.
    this.__updateAdapterOfAttachment = new EntityDeletionOrUpdateAdapter<Attachment>(__db) {
      @Override
      public String createQuery() {
        // Only the row whose documentID equals the 22nd parameter changes. documentID is also set,
        // but to that same key, so the key itself never moves. If a constraint is broken, OR ABORT
        // stops this statement and the error goes to the caller.
        return "UPDATE OR ABORT `attachment` SET `documentID` = ?,`documentName` = ?,`fileName` = ?,`reqSignature` = ?,`reqReadDate` = ?,`readDate` = ?,`fileExtension` = ?,`fileSize` = ?,`isSigned` = ?,`isRejected` = ?,`currentStatus` = ?,`receptionDate` = ?,`receivedDate` = ?,`isFavorite` = ?,`notificationDate` = ?,`filter_document` = ?,`notificationID_fk` = ?,`sharedDocumentName` = ?,`canDocumentShared` = ?,`attachmentObservation` = ?,`attachmentReason` = ? WHERE `documentID` = ?";
      }

      // Indices 1 to 21 here mirror the insert binder. If the column list changes, both queries
      // and both bind methods must change together. For example, an Attachment with documentID
      // "A1", isSigned true and isRejected null binds 1 at index 9, NULL at index 10 and "A1" at
      // indices 1 and 22.
      @Override
      public void bind(SupportSQLiteStatement stmt, Attachment value) {
        if (value.getDocumentID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDocumentID());
        }
        if (value.getDocumentName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDocumentName());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFileName());
        }
        final Integer _tmp;
        if (value.getReqSignature() == null) {
          _tmp = null;
        } else {
          _tmp = value.getReqSignature() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Integer _tmp_1;
        if (value.getReqReadDate() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getReqReadDate() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        if (value.getReadDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getReadDate());
        }
        if (value.getFileExtension() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFileExtension());
        }
        if (value.getFileSize() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFileSize());
        }
        final Integer _tmp_2;
        if (value.getSigned() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getSigned() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getRejected() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getRejected() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
        final String _tmp_4 = CurrentStatusJson.toJson2(value.getCurrentStatus());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        if (value.getReceptionDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getReceptionDate());
        }
        if (value.getReceivedDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getReceivedDate());
        }
        final int _tmp_5 = value.isFavorite() ? 1 : 0;
        stmt.bindLong(14, _tmp_5);
        if (value.getNotificationDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNotificationDate());
        }
        if (value.getFilterDocument() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFilterDocument());
        }
        if (value.getNotificationID() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getNotificationID());
        }
        if (value.getSharedDocumentName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSharedDocumentName());
        }
        final Integer _tmp_6;
        if (value.getCanDocumentShared() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getCanDocumentShared() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_6);
        }
        if (value.getAttachmentObservation() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAttachmentObservation());
        }
        if (value.getAttachmentReason() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAttachmentReason());
        }
        // key for the WHERE clause
        if (value.getDocumentID() == null) {
          // With a null key the WHERE clause becomes `documentID = NULL`, which SQL never treats
          // as true. No row matches and the update reports 0.
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDocumentID());
        }
      }
    };
  }

  /**
   * Returns the number of rows changed: 1 when a row with the attachment's documentID exists, and
   * 0 when none does.
   */
  @Override
  public int update(final Attachment attachment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the attachment, runs the UPDATE and returns the row count it reports.
      final int _result = __updateAdapterOfAttachment.handle(attachment);
      // This step is reached only if handle did not throw. If handle throws, it is skipped and
      // endTransaction rolls the transaction back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Builds one Attachment from the row the cursor is on now. It does not move the cursor, so the
   * caller must place it on a valid row first.
   */
  public final Attachment cursorToAttachment(Cursor _cursor) {
    // getColumnIndex returns -1 for a column the query did not select, and each field below is
    // filled only when its index is not -1. For example, "SELECT documentID, fileName FROM
    // attachment" fills just those two fields.
    final int _cursorIndexOfDocumentID = _cursor.getColumnIndex("documentID");
    final int _cursorIndexOfDocumentName = _cursor.getColumnIndex("documentName");
    final int _cursorIndexOfFileName = _cursor.getColumnIndex("fileName");
    final int _cursorIndexOfReqSignature = _cursor.getColumnIndex("reqSignature");
    final int _cursorIndexOfReqReadDate = _cursor.getColumnIndex("reqReadDate");
    final int _cursorIndexOfReadDate = _cursor.getColumnIndex("readDate");
    final int _cursorIndexOfFileExtension = _cursor.getColumnIndex("fileExtension");
    final int _cursorIndexOfFileSize = _cursor.getColumnIndex("fileSize");
    final int _cursorIndexOfSigned = _cursor.getColumnIndex("isSigned");
    final int _cursorIndexOfRejected = _cursor.getColumnIndex("isRejected");
    final int _cursorIndexOfCurrentStatus = _cursor.getColumnIndex("currentStatus");
    final int _cursorIndexOfReceptionDate = _cursor.getColumnIndex("receptionDate");
    final int _cursorIndexOfReceivedDate = _cursor.getColumnIndex("receivedDate");
    final int _cursorIndexOfFavorite = _cursor.getColumnIndex("isFavorite");
    final int _cursorIndexOfNotificationDate = _cursor.getColumnIndex("notificationDate");
    final int _cursorIndexOfFilterDocument = _cursor.getColumnIndex("filter_document");
    final int _cursorIndexOfNotificationID = _cursor.getColumnIndex("notificationID_fk");
    final int _cursorIndexOfSharedDocumentName = _cursor.getColumnIndex("sharedDocumentName");
    final int _cursorIndexOfCanDocumentShared = _cursor.getColumnIndex("canDocumentShared");
    final int _cursorIndexOfAttachmentObservation = _cursor.getColumnIndex("attachmentObservation");
    final int _cursorIndexOfAttachmentReason = _cursor.getColumnIndex("attachmentReason");
    // Any field whose column is missing from the query keeps the value that the Attachment
    // constructor gives it.
    final Attachment _item = new Attachment();
    if (_cursorIndexOfDocumentID != -1) {
      final String _tmpDocumentID;
      if (_cursor.isNull(_cursorIndexOfDocumentID)) {
        _tmpDocumentID = null;
      } else {
        _tmpDocumentID = _cursor.getString(_cursorIndexOfDocumentID);
      }
      _item.setDocumentID(_tmpDocumentID);
    }
    if (_cursorIndexOfDocumentName != -1) {
      final String _tmpDocumentName;
      if (_cursor.isNull(_cursorIndexOfDocumentName)) {
        _tmpDocumentName = null;
      } else {
        _tmpDocumentName = _cursor.getString(_cursorIndexOfDocumentName);
      }
      _item.setDocumentName(_tmpDocumentName);
    }
    if (_cursorIndexOfFileName != -1) {
      final String _tmpFileName;
      if (_cursor.isNull(_cursorIndexOfFileName)) {
        _tmpFileName = null;
      } else {
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
      }
      _item.setFileName(_tmpFileName);
    }
    // The Integer step keeps NULL apart from 0. NULL gives null, 0 gives false and any other
    // number gives true, so a stored 2 also reads as true.
    if (_cursorIndexOfReqSignature != -1) {
      final Integer _tmp;
      if (_cursor.isNull(_cursorIndexOfReqSignature)) {
        _tmp = null;
      } else {
        _tmp = _cursor.getInt(_cursorIndexOfReqSignature);
      }
      final Boolean _tmpReqSignature;
      if (_tmp == null) {
        _tmpReqSignature = null;
      } else {
        _tmpReqSignature = _tmp != 0;
      }
      _item.setReqSignature(_tmpReqSignature);
    }
    if (_cursorIndexOfReqReadDate != -1) {
      final Integer _tmp_1;
      if (_cursor.isNull(_cursorIndexOfReqReadDate)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = _cursor.getInt(_cursorIndexOfReqReadDate);
      }
      final Boolean _tmpReqReadDate;
      if (_tmp_1 == null) {
        _tmpReqReadDate = null;
      } else {
        _tmpReqReadDate = _tmp_1 != 0;
      }
      _item.setReqReadDate(_tmpReqReadDate);
    }
    if (_cursorIndexOfReadDate != -1) {
      final String _tmpReadDate;
      if (_cursor.isNull(_cursorIndexOfReadDate)) {
        _tmpReadDate = null;
      } else {
        _tmpReadDate = _cursor.getString(_cursorIndexOfReadDate);
      }
      _item.setReadDate(_tmpReadDate);
    }
    if (_cursorIndexOfFileExtension != -1) {
      final String _tmpFileExtension;
      if (_cursor.isNull(_cursorIndexOfFileExtension)) {
        _tmpFileExtension = null;
      } else {
        _tmpFileExtension = _cursor.getString(_cursorIndexOfFileExtension);
      }
      _item.setFileExtension(_tmpFileExtension);
    }
    if (_cursorIndexOfFileSize != -1) {
      final String _tmpFileSize;
      if (_cursor.isNull(_cursorIndexOfFileSize)) {
        _tmpFileSize = null;
      } else {
        _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
      }
      _item.setFileSize(_tmpFileSize);
    }
    if (_cursorIndexOfSigned != -1) {
      final Integer _tmp_2;
      if (_cursor.isNull(_cursorIndexOfSigned)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = _cursor.getInt(_cursorIndexOfSigned);
      }
      final Boolean _tmpSigned;
      if (_tmp_2 == null) {
        _tmpSigned = null;
      } else {
        _tmpSigned = _tmp_2 != 0;
      }
      _item.setSigned(_tmpSigned);
    }
    if (_cursorIndexOfRejected != -1) {
      final Integer _tmp_3;
      if (_cursor.isNull(_cursorIndexOfRejected)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = _cursor.getInt(_cursorIndexOfRejected);
      }
      final Boolean _tmpRejected;
      if (_tmp_3 == null) {
        _tmpRejected = null;
      } else {
        _tmpRejected = _tmp_3 != 0;
      }
      _item.setRejected(_tmpRejected);
    }
    // The stored text is parsed with Gson. NULL text gives a null status. Malformed JSON throws a
    // JsonSyntaxException out of this method, and the calling query method still closes the cursor
    // in its finally block.
    if (_cursorIndexOfCurrentStatus != -1) {
      final CurrentStatus _tmpCurrentStatus;
      final String _tmp_4;
      if (_cursor.isNull(_cursorIndexOfCurrentStatus)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = _cursor.getString(_cursorIndexOfCurrentStatus);
      }
      _tmpCurrentStatus = new Gson().fromJson(_tmp_4, CurrentStatus.class);
      _item.setCurrentStatus(_tmpCurrentStatus);
    }
    if (_cursorIndexOfReceptionDate != -1) {
      final String _tmpReceptionDate;
      if (_cursor.isNull(_cursorIndexOfReceptionDate)) {
        _tmpReceptionDate = null;
      } else {
        _tmpReceptionDate = _cursor.getString(_cursorIndexOfReceptionDate);
      }
      _item.setReceptionDate(_tmpReceptionDate);
    }
    if (_cursorIndexOfReceivedDate != -1) {
      final String _tmpReceivedDate;
      if (_cursor.isNull(_cursorIndexOfReceivedDate)) {
        _tmpReceivedDate = null;
      } else {
        _tmpReceivedDate = _cursor.getString(_cursorIndexOfReceivedDate);
      }
      _item.setReceivedDate(_tmpReceivedDate);
    }
    // There is no isNull check here because the target is a primitive boolean. Any nonzero value
    // reads as true.
    if (_cursorIndexOfFavorite != -1) {
      final boolean _tmpFavorite;
      final int _tmp_5;
      _tmp_5 = _cursor.getInt(_cursorIndexOfFavorite);
      _tmpFavorite = _tmp_5 != 0;
      _item.setFavorite(_tmpFavorite);
    }
    if (_cursorIndexOfNotificationDate != -1) {
      final String _tmpNotificationDate;
      if (_cursor.isNull(_cursorIndexOfNotificationDate)) {
        _tmpNotificationDate = null;
      } else {
        _tmpNotificationDate = _cursor.getString(_cursorIndexOfNotificationDate);
      }
      _item.setNotificationDate(_tmpNotificationDate);
    }
    if (_cursorIndexOfFilterDocument != -1) {
      final String _tmpFilterDocument;
      if (_cursor.isNull(_cursorIndexOfFilterDocument)) {
        _tmpFilterDocument = null;
      } else {
        _tmpFilterDocument = _cursor.getString(_cursorIndexOfFilterDocument);
      }
      _item.setFilterDocument(_tmpFilterDocument);
    }
    if (_cursorIndexOfNotificationID != -1) {
      final String _tmpNotificationID;
      if (_cursor.isNull(_cursorIndexOfNotificationID)) {
        _tmpNotificationID = null;
      } else {
        _tmpNotificationID = _cursor.getString(_cursorIndexOfNotificationID);
      }
      _item.setNotificationID(_tmpNotificationID);
    }
    if (_cursorIndexOfSharedDocumentName != -1) {
      final String _tmpSharedDocumentName;
      if (_cursor.isNull(_cursorIndexOfSharedDocumentName)) {
        _tmpSharedDocumentName = null;
      } else {
        _tmpSharedDocumentName = _cursor.getString(_cursorIndexOfSharedDocumentName);
      }
      _item.setSharedDocumentName(_tmpSharedDocumentName);
    }
    if (_cursorIndexOfCanDocumentShared != -1) {
      final Integer _tmp_6;
      if (_cursor.isNull(_cursorIndexOfCanDocumentShared)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = _cursor.getInt(_cursorIndexOfCanDocumentShared);
      }
      final Boolean _tmpCanDocumentShared;
      if (_tmp_6 == null) {
        _tmpCanDocumentShared = null;
      } else {
        _tmpCanDocumentShared = _tmp_6 != 0;
      }
      _item.setCanDocumentShared(_tmpCanDocumentShared);
    }
    if (_cursorIndexOfAttachmentObservation != -1) {
      final String _tmpAttachmentObservation;
      if (_cursor.isNull(_cursorIndexOfAttachmentObservation)) {
        _tmpAttachmentObservation = null;
      } else {
        _tmpAttachmentObservation = _cursor.getString(_cursorIndexOfAttachmentObservation);
      }
      _item.setAttachmentObservation(_tmpAttachmentObservation);
    }
    if (_cursorIndexOfAttachmentReason != -1) {
      final String _tmpAttachmentReason;
      if (_cursor.isNull(_cursorIndexOfAttachmentReason)) {
        _tmpAttachmentReason = null;
      } else {
        _tmpAttachmentReason = _cursor.getString(_cursorIndexOfAttachmentReason);
      }
      _item.setAttachmentReason(_tmpAttachmentReason);
    }
    return _item;
  }

  /**
   * Runs the caller's query as it is and maps each row in cursor order. No rows gives an empty
   * list, not null.
   */
  @Override
  public List<Attachment> queryAttachmentsSimple(SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor, and null means no cancellation signal. Rows are
    // read straight from the returned cursor.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is pre-sized to the row count so that adding rows does not make it grow.
      final List<Attachment> _result = new ArrayList<Attachment>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Attachment _item;
        _item = cursorToAttachment(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed here even if mapping a row throws, for example on a malformed status.
      _cursor.close();
    }
  }

  /**
   * Same flow as queryAttachmentsSimple, but it takes any SupportSQLiteQuery, including one that
   * binds its own arguments.
   */
  @Override
  public List<Attachment> queryAttachmentsSupport(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<Attachment> _result = new ArrayList<Attachment>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Attachment _item;
        _item = cursorToAttachment(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns one row ID per item, in the same order as items. All inserts share one transaction, so
   * if any item fails, none of them is kept.
   */
  @Override
  public List<Long> insertAll(final List<Attachment> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfAttachment.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reads only the first column of the first row as an int. For example, a first column of 3 gives
   * true and 0 gives false. A query with no rows also gives false.
   */
  @Override
  public boolean existsAttachment(SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Maps only the first row and ignores the rest. It returns null when the query yields no rows.
   */
  @Override
  public Attachment queryFirstAttachment(SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Attachment _result;
      if (_cursor.moveToFirst()) {
        _result = cursorToAttachment(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * All the filtering comes from the caller's query; this method only maps the rows it gets back,
   * just as queryAttachmentsSimple does.
   */
  @Override
  public List<Attachment> queryAttachmentsByFilterD(SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<Attachment> _result = new ArrayList<Attachment>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Attachment _item;
        _item = cursorToAttachment(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Maps rows the same way, so any column the query leaves out keeps the Attachment's default
   * value.
   */
  @Override
  public List<Attachment> queryAttachmentsByFilterE(SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<Attachment> _result = new ArrayList<Attachment>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Attachment _item;
        _item = cursorToAttachment(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * The list follows the order of the query's rows; this method does no sorting of its own.
   */
  @Override
  public List<Attachment> queryAttachmentsByFilterF(SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<Attachment> _result = new ArrayList<Attachment>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Attachment _item;
        _item = cursorToAttachment(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Like the other list queries, this one closes its cursor in finally, and no rows gives an empty
   * list.
   */
  @Override
  public List<Attachment> queryAttachmentsByFilterG(SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<Attachment> _result = new ArrayList<Attachment>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Attachment _item;
        _item = cursorToAttachment(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
