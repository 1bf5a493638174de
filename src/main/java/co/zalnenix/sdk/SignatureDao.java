package co.zalnenix.sdk;

import androidx.sqlite.db.SimpleSQLiteQuery;

import co.zalnenix.sdk.model.entities.Signature;

import java.util.List;

public interface SignatureDao {

    List<Signature> getSignatures(SimpleSQLiteQuery query);

    List<Signature> getSignaturesRaw(SimpleSQLiteQuery supportSQLiteQuery);

    int countRaw(SimpleSQLiteQuery query);

    List<Long> insertSignatures(List<Signature> signatures);
}
