/*
 * Callable that deletes all media rows for one credential mid_uid through the DAO's shared
 * MediaDeleteStatement, inside a transaction.
 */
package credentials;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteMediaCallable implements Callable {
   public final CredentialsMediaDao dao;
   public final String credentialUid;

   public DeleteMediaCallable(CredentialsMediaDao credentialsMediaDao, String str) {
      this.dao = credentialsMediaDao;
      this.credentialUid = str;
   }

   @Override
   public final Object call() throws Exception {
      // acquire borrows the shared statement, and the finally block below returns it so it can be
      // reused.
      SupportSQLiteStatement acquire = this.dao.mediaDeleteStatement.acquire();
      String str = this.credentialUid;
      // A null uid is bound as NULL, which matches no row, so nothing is deleted.
      if (str == null) {
         acquire.bindNull(1);
      } else {
         acquire.bindString(1, str);
      }
      // Without setTransactionSuccessful, which is reached only when the delete does not throw,
      // endTransaction rolls the delete back.
      this.dao.database.beginTransaction();
      try {
         acquire.executeUpdateDelete();
         this.dao.database.setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
         this.dao.database.endTransaction();
         this.dao.mediaDeleteStatement.release(acquire);
      }
   }
}
