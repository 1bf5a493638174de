package co.zalnenix.sdk;

import androidx.sqlite.db.SimpleSQLiteQuery;

import co.zalnenix.sdk.model.entities.Signature;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.util.Parameters;

import java.util.List;

/**
 * Looks up signatures using a query string taken from the stored parameters, not from SQL written
 * in this class.
 */
public class SignatureFinder {

    /**
     * Runs the stored signature query with the given document ID as its argument.
     *
     * @param documentID The value bound to the query.
     * @return The Signature objects returned by the query.
     */
    public List<Signature> findSignatures(String documentID) {
        String query = (String) Parameters.getValue(ParameterKey.SELECT_SIGNATURE_FILTER);
        // The document ID is passed as a bind argument, so the stored query must contain exactly
        // one placeholder for it.
        SimpleSQLiteQuery simpleSQLiteQuery = new SimpleSQLiteQuery(query, new Object[]{documentID});
        return PrincipalActivityCedulaSDK.getDatabase().getSignatureDao().getSignatures(simpleSQLiteQuery);
    }
}
