/*
 * Declares lookups and counts over CurrentStatus records, each driven by a query built by the
 * caller, plus a batch insert that returns row ids.
 */
package co.zalnenix.sdk;

import androidx.sqlite.db.SimpleSQLiteQuery;

import co.zalnenix.sdk.model.entities.CurrentStatus;

import java.util.List;

public interface CurrentStatusDao {

   CurrentStatus queryFirst(SimpleSQLiteQuery sql);

   List<CurrentStatus> queryAll(SimpleSQLiteQuery sql);

   int countMatching(SimpleSQLiteQuery sql);

   int countAll(SimpleSQLiteQuery sql);

   List<Long> insertStatuses(List<CurrentStatus> cs);
}
