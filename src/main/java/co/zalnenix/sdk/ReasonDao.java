/*
 * Room DAO for Reason rows, with counts and lookups that run caller-built raw SQL. countReasons
 * differs from countReasonsRaw only by running inside a transaction, while findReasons and
 * findReasonsAlt are declared the same way. insertReasons returns the new row IDs.
 */
package co.zalnenix.sdk;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.RawQuery;
import androidx.room.Transaction;
import androidx.sqlite.db.SimpleSQLiteQuery;

import co.zalnenix.sdk.model.entities.Reason;

import java.util.List;

@Dao
public interface ReasonDao {

    @RawQuery
    int countReasonsRaw(SimpleSQLiteQuery search);

    @Transaction
    @RawQuery
    List<Reason> findReasons(SimpleSQLiteQuery search);

    @Insert
    List<Long> insertReasons(List<Reason> reasons);

    @Transaction
    @RawQuery
    List<Reason> findReasonsAlt(SimpleSQLiteQuery search);

    @Transaction
    @RawQuery
    int countReasons(SimpleSQLiteQuery search);


}
