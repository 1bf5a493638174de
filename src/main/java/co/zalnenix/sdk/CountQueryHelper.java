/*
 * Counts rows that match three state values. The count query text is read from the SDK parameters
 * and run through the shared database's current-status DAO.
 */
package co.zalnenix.sdk;

import androidx.sqlite.db.SimpleSQLiteQuery;

import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.util.Parameters;

public class CountQueryHelper {
    public int countRows(int documentState, int legalRepresentativeState, int syncState) {
        SimpleSQLiteQuery sqLiteQuery;

        // The values bind to the query's placeholders in this order, so the stored query must list
        // them the same way.
        sqLiteQuery = new SimpleSQLiteQuery(
                (String) Parameters.getValue(ParameterKey.QUERY_COUNT_ROWS),
                new Object[]{documentState, legalRepresentativeState, syncState}
        );

        return PrincipalActivityCedulaSDK.getDatabase().getCurrentStatusDao().countAll(sqLiteQuery);
    }
}
