/*
 * Callable that runs a readMediaChunk query from CredentialsMediaDao and returns the selected byte
 * range of the media content.
 */
package credentials;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class MediaChunkQuery implements Callable<byte[]> {
   public final CredentialsMediaDao dao;
   public final RoomSQLiteQuery query;

   public MediaChunkQuery(CredentialsMediaDao credentialsMediaDao, RoomSQLiteQuery roomSQLiteQuery) {
      this.dao = credentialsMediaDao;
      this.query = roomSQLiteQuery;
   }

   @Override
   public final byte[] call() throws Exception {
      Cursor query2 = DBUtil.query(this.dao.database, this.query, false, null);
      try {
         byte[] bArr = null;
         // An empty result or a NULL content both produce null rather than an empty array.
         if (query2.moveToFirst() && !query2.isNull(0)) {
            bArr = query2.getBlob(0);
         }
         return bArr;
      } finally {
         query2.close();
         // The query was acquired by readMediaChunk and is released here, so each instance serves
         // exactly one call.
         this.query.release();
      }
   }
}
