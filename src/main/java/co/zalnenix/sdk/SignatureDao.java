package co.zalnenix.sdk;

import androidx.sqlite.db.SimpleSQLiteQuery;

import co.zalnenix.sdk.model.entities.Signature;

import java.util.List;

public interface SignatureDao {

    List<Signature> findSignatures(SimpleSQLiteQuery query);

    List<Signature> findSignaturesRaw(SimpleSQLiteQuery supportSQLiteQuery);

    int countSignatures(SimpleSQLiteQuery query);

    List<Long> insertSignatures(List<Signature> signatures);
}
