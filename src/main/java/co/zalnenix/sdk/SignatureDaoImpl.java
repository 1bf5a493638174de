package co.zalnenix.sdk;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.zalnenix.sdk.model.entities.Signature;

import java.util.ArrayList;
import java.util.List;

public final class SignatureDaoImpl implements SignatureDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Signature> __insertionAdapterOfSignature;

  public SignatureDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSignature = new EntityInsertionAdapter<Signature>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `signature` (`signatureID`,`certificateSerial`,`signer`,`signatureDate`,`status`,`attachmentID_fk`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Signature value) {
        if (value.getSignatureID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSignatureID());
        }
        if (value.getCertificateSerial() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCertificateSerial());
        }
        if (value.getSigner() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSigner());
        }
        if (value.getSignatureDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSignatureDate());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatus());
        }
        if (value.getDocumentID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDocumentID());
        }
      }
    };
  }

  @Override
  public List<Long> insertSignatures(final List<Signature> signatures) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfSignature.insertAndReturnIdsList(signatures);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Signature> getSignatures(SimpleSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final List<Signature> _result = new ArrayList<Signature>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(readSignature(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<Signature> getSignaturesRaw(SimpleSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final List<Signature> _result = new ArrayList<Signature>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(readSignature(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int countRaw(SimpleSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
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

  public final Signature readSignature(final Cursor _cursor) {
    final int _cursorIndexOfSignatureID = _cursor.getColumnIndex("signatureID");
    final int _cursorIndexOfCertificateSerial = _cursor.getColumnIndex("certificateSerial");
    final int _cursorIndexOfSigner = _cursor.getColumnIndex("signer");
    final int _cursorIndexOfSignatureDate = _cursor.getColumnIndex("signatureDate");
    final int _cursorIndexOfStatus = _cursor.getColumnIndex("status");
    final int _cursorIndexOfDocumentID = _cursor.getColumnIndex("attachmentID_fk");
    final String _tmpSignatureID;
    if (_cursorIndexOfSignatureID != -1) {
      if (_cursor.isNull(_cursorIndexOfSignatureID)) {
        _tmpSignatureID = null;
      } else {
        _tmpSignatureID = _cursor.getString(_cursorIndexOfSignatureID);
      }
    } else {
      _tmpSignatureID = null;
    }
    final String _tmpCertificateSerial;
    if (_cursorIndexOfCertificateSerial != -1) {
      if (_cursor.isNull(_cursorIndexOfCertificateSerial)) {
        _tmpCertificateSerial = null;
      } else {
        _tmpCertificateSerial = _cursor.getString(_cursorIndexOfCertificateSerial);
      }
    } else {
      _tmpCertificateSerial = null;
    }
    final String _tmpSigner;
    if (_cursorIndexOfSigner != -1) {
      if (_cursor.isNull(_cursorIndexOfSigner)) {
        _tmpSigner = null;
      } else {
        _tmpSigner = _cursor.getString(_cursorIndexOfSigner);
      }
    } else {
      _tmpSigner = null;
    }
    final String _tmpSignatureDate;
    if (_cursorIndexOfSignatureDate != -1) {
      if (_cursor.isNull(_cursorIndexOfSignatureDate)) {
        _tmpSignatureDate = null;
      } else {
        _tmpSignatureDate = _cursor.getString(_cursorIndexOfSignatureDate);
      }
    } else {
      _tmpSignatureDate = null;
    }
    final String _tmpStatus;
    if (_cursorIndexOfStatus != -1) {
      if (_cursor.isNull(_cursorIndexOfStatus)) {
        _tmpStatus = null;
      } else {
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
      }
    } else {
      _tmpStatus = null;
    }
    final String _tmpDocumentID;
    if (_cursorIndexOfDocumentID != -1) {
      if (_cursor.isNull(_cursorIndexOfDocumentID)) {
        _tmpDocumentID = null;
      } else {
        _tmpDocumentID = _cursor.getString(_cursorIndexOfDocumentID);
      }
    } else {
      _tmpDocumentID = null;
    }
    return new Signature(_tmpSignatureID,_tmpCertificateSerial,_tmpSigner,_tmpSignatureDate,_tmpStatus,_tmpDocumentID);
  }
}
