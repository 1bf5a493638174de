/*
 * Callable that inserts a batch of media entities in one transaction through the DAO's insertion
 * adapter.
 */
package credentials;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertMediaCallable implements Callable {
   public final CredentialsMediaDao dao;
   public final MediaEntity[] records;

   public InsertMediaCallable(CredentialsMediaDao credentialsMediaDao, MediaEntity[] mediaEntityArr) {
      this.dao = credentialsMediaDao;
      this.records = mediaEntityArr;
   }

   @Override
   public final Object call() throws Exception {
      this.dao.database.beginTransaction();
      try {
         // The whole array goes through one insert call. If any row aborts, the exception skips
         // setTransactionSuccessful and endTransaction undoes the rows already written.
         this.dao.mediaInsertAdapter.insert(this.records);
         this.dao.database.setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
         this.dao.database.endTransaction();
      }
   }
}
