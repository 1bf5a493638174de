/*
 * Callable that binds a credential uid to a shared statement held by DataGroupDaoImpl and runs it
 * as an update/delete inside its own transaction.
 */
package credentials;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteDataGroupCallable implements Callable {
   public final DataGroupDaoImpl dao;
   public final String credentialUid;

   public DeleteDataGroupCallable(DataGroupDaoImpl dataGroupDaoImpl, String str) {
      this.dao = dataGroupDaoImpl;
      this.credentialUid = str;
   }

   @Override
   public final Object call() throws Exception {
      // The statement is borrowed from the DAO's shared statement object and must be handed back
      // through release.
      SupportSQLiteStatement acquire = this.dao.__preparedStmtOfDeleteMedia.acquire();
      String str = this.credentialUid;
      if (str == null) {
         acquire.bindNull(1);
      } else {
         acquire.bindString(1, str);
      }
      // If executeUpdateDelete throws, setTransactionSuccessful is skipped, so endTransaction
      // rolls the change back.
      this.dao.__db.beginTransaction();
      try {
         acquire.executeUpdateDelete();
         this.dao.__db.setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
         // Ending the transaction before releasing keeps the statement borrowed until the
         // transaction is closed, on both the success path and the failure path.
         this.dao.__db.endTransaction();
         this.dao.__preparedStmtOfDeleteMedia.release(acquire);
      }
   }
}
