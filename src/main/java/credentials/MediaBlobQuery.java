/*
 * Callable that runs a prepared Room query against DataGroupDaoImpl's database and returns the
 * first row's first column as bytes.
 */
package credentials;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class MediaBlobQuery implements Callable<byte[]> {
   public final DataGroupDaoImpl dao;
   public final RoomSQLiteQuery query;

   public MediaBlobQuery(DataGroupDaoImpl dataGroupDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
      this.dao = dataGroupDaoImpl;
      this.query = roomSQLiteQuery;
   }

   @Override
   public final byte[] call() throws Exception {
      // Only column 0 of the first row is read; any further rows are ignored.
      Cursor query2 = DBUtil.query(this.dao.__db, this.query, false, null);
      try {
         byte[] bArr = null;
         // null is returned both for an empty result and for a SQL NULL value.
         if (query2.moveToFirst() && !query2.isNull(0)) {
            bArr = query2.getBlob(0);
         }
         return bArr;
      } finally {
         query2.close();
         // Releasing the query returns it to Room's pool, so a MediaBlobQuery instance must not be
         // called twice.
         this.query.release();
      }
   }
}
