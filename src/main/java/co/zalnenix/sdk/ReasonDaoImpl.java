/*
 * Stores and reads Reason rows in a Room database. It inserts batches through an
 * EntityInsertionAdapter inside one transaction. Reads run queries built by the caller and close
 * the cursor in a finally block. Rows become Reason objects through readReason, while the count
 * methods return the integer in column 0 of the first row.
 */
package co.zalnenix.sdk;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.zalnenix.sdk.model.entities.Reason;

import java.util.ArrayList;
import java.util.List;

public final class ReasonDaoImpl implements ReasonDao {
   public final RoomDatabase database;
   public final EntityInsertionAdapter<Reason> insertionAdapter;

   public ReasonDaoImpl(RoomDatabase database) {
      this.database = database;
      this.insertionAdapter = new EntityInsertionAdapter<Reason>(database) {
         @Override
         public String createQuery() {
            // order is back-quoted because it is an SQL keyword. A row with a conflicting key
            // replaces the existing one.
            return "INSERT OR REPLACE INTO `reason` (`observation`,`order`,`warningText`,`id`,`configurationId`,`name`,`description`,`typeId`) VALUES (?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Reason reason) {
            // The boolean is stored as 1 or 0, and readReason turns any non-zero value back into
            // true.
            statement.bindLong(1, (long)(reason.isActiveObservation() ? 1 : 0));
            // order, id and typeId are primitives and are always bound. warningText,
            // configurationId, name and description bind NULL when null.
            statement.bindLong(2, (long)reason.getOrder());
            if (reason.getWarningText() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, reason.getWarningText());
            }

            statement.bindLong(4, (long)reason.getId());
            if (reason.getConfigurationId() == null) {
               statement.bindNull(5);
            } else {
               statement.bindLong(5, (long)reason.getConfigurationId());
            }

            if (reason.getName() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, reason.getName());
            }

            if (reason.getDescription() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, reason.getDescription());
            }

            statement.bindLong(8, (long)reason.getTypeId());
         }
      };
   }

   @Override
   public List<Long> insertReasons(List<Reason> reasons) {
      this.database.assertNotSuspendingTransaction();
      // All rows commit together. If any insert throws, setTransactionSuccessful is skipped and
      // none of them are kept.
      this.database.beginTransaction();

      List<Long> ids;
      try {
         // Returns one row id per input reason, in input order.
         ids = this.insertionAdapter.insertAndReturnIdsList(reasons);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

      return ids;
   }

   @Override
   public List<Reason> findReasons(SimpleSQLiteQuery query) {
      this.database.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.database, query, false, null);

      ArrayList<Reason> reasons;
      try {
         // Zero rows give an empty list, not null.
         reasons = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            reasons.add(this.readReason(cursor));
         }
      } finally {
         cursor.close();
      }

      return reasons;
   }

   /**
    * Performs exactly the same steps as findReasons.
    */
   @Override
   public List<Reason> findReasonsAlt(SimpleSQLiteQuery query) {
      this.database.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.database, query, false, null);

      ArrayList<Reason> reasons;
      try {
         reasons = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            reasons.add(this.readReason(cursor));
         }
      } finally {
         cursor.close();
      }

      return reasons;
   }

   @Override
   public int countReasons(SimpleSQLiteQuery query) {
      this.database.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.database, query, false, null);

      int count;
      try {
         // Returns column 0 of the first row, for example 5 for a COUNT(*) of 5. No rows return 0,
         // and the finally block still closes the cursor.
         if (cursor.moveToFirst()) {
            count = cursor.getInt(0);
            return count;
         }

         count = 0;
      } finally {
         cursor.close();
      }

      return count;
   }

   /**
    * Performs exactly the same steps as countReasons.
    */
   @Override
   public int countReasonsRaw(SimpleSQLiteQuery query) {
      this.database.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.database, query, false, null);

      int count;
      try {
         if (cursor.moveToFirst()) {
            count = cursor.getInt(0);
            return count;
         }

         count = 0;
      } finally {
         cursor.close();
      }

      return count;
   }

   public final Reason readReason(Cursor cursor) {
      // Columns are found by name, so an absent one gets -1 and falls back to a default below.
      int observationIndex = cursor.getColumnIndex("observation");
      int orderIndex = cursor.getColumnIndex("order");
      int warningTextIndex = cursor.getColumnIndex("warningText");
      int idIndex = cursor.getColumnIndex("id");
      int configurationIdIndex = cursor.getColumnIndex("configurationId");
      int nameIndex = cursor.getColumnIndex("name");
      int descriptionIndex = cursor.getColumnIndex("description");
      int typeIdIndex = cursor.getColumnIndex("typeId");
      boolean observation;
      // An absent column reads as false. Otherwise any non-zero value is true, so 2 gives true.
      if (observationIndex == -1) {
         observation = false;
      } else if (cursor.getInt(observationIndex) != 0) {
         observation = true;
      } else {
         observation = false;
      }

      int order;
      // The primitive fields order, id and typeId use 0 when their column is absent. When present,
      // they are read with getInt without an isNull check.
      if (orderIndex == -1) {
         order = 0;
      } else {
         order = cursor.getInt(orderIndex);
      }

      String warningText;
      if (warningTextIndex == -1 || cursor.isNull(warningTextIndex)) {
         warningText = null;
      } else {
         warningText = cursor.getString(warningTextIndex);
      }

      int id;
      if (idIndex == -1) {
         id = 0;
      } else {
         id = cursor.getInt(idIndex);
      }

      Integer configurationId;
      // configurationId stays null, not 0, when its column is absent or NULL.
      if (configurationIdIndex == -1 || cursor.isNull(configurationIdIndex)) {
         configurationId = null;
      } else {
         configurationId = cursor.getInt(configurationIdIndex);
      }

      String name;
      if (nameIndex == -1 || cursor.isNull(nameIndex)) {
         name = null;
      } else {
         name = cursor.getString(nameIndex);
      }

      String description;
      if (descriptionIndex != -1 && !cursor.isNull(descriptionIndex)) {
         description = cursor.getString(descriptionIndex);
      } else {
         description = null;
      }

      int typeId;
      if (typeIdIndex == -1) {
         typeId = 0;
      } else {
         typeId = cursor.getInt(typeIdIndex);
      }

      // The constructor takes id, configurationId, name, typeId, description, observation, order,
      // warningText, which differs from the column order. Keep the two aligned when adding fields.
      return new Reason(id, configurationId, name, typeId, description, observation, order, warningText);
   }
}
