/*
 * Room DAO for the syncEvent table. Inserts use an EntityInsertionAdapter that binds a SyncEvent's
 * eight fields to an INSERT OR REPLACE statement, all inside one transaction. Reads run a
 * caller-supplied SimpleSQLiteQuery and turn each row into a SyncEvent through readEvent. The
 * count and delete methods return the first column of the first result row. Every method first
 * asserts it is not inside a suspending transaction and closes its cursor in finally.
 */
package co.zalnenix.sdk;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.zalnenix.sdk.model.entities.SyncEvent;

import java.util.ArrayList;
import java.util.List;

public final class SyncEventDaoImpl implements SyncEventDao {
   public final RoomDatabase database;
   public final EntityInsertionAdapter<SyncEvent> insertAdapter;

   public SyncEventDaoImpl(RoomDatabase database) {
      this.database = database;
      // Bind indexes 1 to 8 follow the column order in createQuery. Nullable fields bind SQL NULL
      // when null, while type and eventId are always bound as longs.
      this.insertAdapter = new EntityInsertionAdapter<SyncEvent>(database) {
         @Override
         public String createQuery() {
            return "INSERT OR REPLACE INTO `syncEvent` (`id`,`type`,`date`,`eventId`,`notificationID`,`attachmentID`,`observation`,`reason`) VALUES (?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, SyncEvent value) {
            if (value.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, (long)value.getId());
            }

            statement.bindLong(2, (long)value.getType());
            if (value.getDate() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, value.getDate());
            }

            statement.bindLong(4, (long)value.getEventId());
            if (value.getNotificationID() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, value.getNotificationID());
            }

            if (value.getAttachmentID() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, value.getAttachmentID());
            }

            if (value.getObservation() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, value.getObservation());
            }

            if (value.getReason() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, value.getReason());
            }
         }
      };
   }

   /**
    * Looks each column up by name, so a query may select any subset of columns. A column missing
    * from the cursor (index -1) yields null, or 0 for type and eventId. Nullable columns also map
    * SQL NULL to null, whereas type and eventId are read with getInt without a NULL check.
    */
   public final SyncEvent readEvent(Cursor cursor) {
      int idIndex = cursor.getColumnIndex("id");
      int typeIndex = cursor.getColumnIndex("type");
      int dateIndex = cursor.getColumnIndex("date");
      int eventIndex = cursor.getColumnIndex("eventId");
      int notificationIndex = cursor.getColumnIndex("notificationID");
      int attachmentIndex = cursor.getColumnIndex("attachmentID");
      int observationIndex = cursor.getColumnIndex("observation");
      int reasonIndex = cursor.getColumnIndex("reason");
      Integer id = null;
      if (idIndex != -1 && !cursor.isNull(idIndex)) {
         id = cursor.getInt(idIndex);
      }

      int type = typeIndex != -1 ? cursor.getInt(typeIndex) : 0;
      String date = null;
      if (dateIndex != -1 && !cursor.isNull(dateIndex)) {
         date = cursor.getString(dateIndex);
      }

      int eventId = eventIndex != -1 ? cursor.getInt(eventIndex) : 0;
      String notificationId = null;
      if (notificationIndex != -1 && !cursor.isNull(notificationIndex)) {
         notificationId = cursor.getString(notificationIndex);
      }

      String attachmentId = null;
      if (attachmentIndex != -1 && !cursor.isNull(attachmentIndex)) {
         attachmentId = cursor.getString(attachmentIndex);
      }

      String observation = null;
      if (observationIndex != -1 && !cursor.isNull(observationIndex)) {
         observation = cursor.getString(observationIndex);
      }

      String reason = null;
      if (reasonIndex != -1 && !cursor.isNull(reasonIndex)) {
         reason = cursor.getString(reasonIndex);
      }

      return new SyncEvent(id, type, date, eventId, notificationId, attachmentId, observation, reason);
   }

   @Override
   public List<SyncEvent> getSyncEvents(SimpleSQLiteQuery query) {
      this.database.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.database, query, false, (CancellationSignal)null);

      List<SyncEvent> result;
      try {
         // getCount only sizes the list's initial capacity.
         ArrayList<SyncEvent> events = new ArrayList<>(cursor.getCount());

         while(cursor.moveToNext()) {
            SyncEvent event = this.readEvent(cursor);
            events.add(event);
         }

         result = events;
      } finally {
         cursor.close();
      }

      return result;
   }

   @Override
   public List<Long> insertSyncEvents(List<SyncEvent> events) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      List<Long> ids;
      try {
         ids = this.insertAdapter.insertAndReturnIdsList(events);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

      return ids;
   }

   @Override
   public int countRaw(SimpleSQLiteQuery query) {
      this.database.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.database, query, false, (CancellationSignal)null);

      int count;
      try {
         int val = 0;
         if (cursor.moveToFirst()) {
            val = cursor.getInt(0);
         }

         count = val;
      } finally {
         cursor.close();
      }

      return count;
   }

   @Override
   public List<SyncEvent> getSyncEventsRaw(SimpleSQLiteQuery query) {
      this.database.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.database, query, false, (CancellationSignal)null);

      List<SyncEvent> result;
      try {
         ArrayList<SyncEvent> events = new ArrayList<>(cursor.getCount());

         while(cursor.moveToNext()) {
            SyncEvent event = this.readEvent(cursor);
            events.add(event);
         }

         result = events;
      } finally {
         cursor.close();
      }

      return result;
   }

   @Override
   public int deleteRaw(SimpleSQLiteQuery query) {
      this.database.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.database, query, false, (CancellationSignal)null);

      int count;
      try {
         int value = 0;
         if (cursor.moveToFirst()) {
            value = cursor.getInt(0);
         }

         count = value;
      } finally {
         cursor.close();
      }

      return count;
   }
}
