/*
 * Data access for Hash entities: insert one or a list, then count, fetch one or fetch many through
 * caller-built SupportSQLiteQuery queries.
 */
package co.zalnenix.sdk;

import androidx.sqlite.db.SupportSQLiteQuery;

import co.zalnenix.sdk.model.entities.Hash;

import java.util.List;

/**
 * Hash DAO
 */
public interface HashDao {

    long insert(Hash hash);

    List<Long> insertAll(List<Hash> hashes);

    int countHashes(SupportSQLiteQuery query);

    Hash findHash(SupportSQLiteQuery query);

    List<Hash> findHashes(SupportSQLiteQuery query);
}
