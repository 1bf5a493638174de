/*
 * Looks up companies in the local database. It builds SQL from stored parameter strings and hands
 * it to the company DAO, which it reaches through the SDK's database holder.
 */
package co.zalnenix.sdk;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import co.zalnenix.sdk.model.entities.Company;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.util.Parameters;

import java.util.List;

public class CompanyRepository {

    public Company findCompany(String id) {
        // The id is bound as a query argument instead of being concatenated into the SQL text.
        SimpleSQLiteQuery sqlQuery = new SimpleSQLiteQuery((String) Parameters.getValue(ParameterKey.COMPANY_BY_ID_QUERY), new Object[]{id});
        return PrincipalActivityCedulaSDK.getDatabase().getCompanyDao().findCompany(sqlQuery);
    }

    public List<Company> findCompanies(String text) {
        // Non-blank text appends the search filter followed by the raw text. Blank or null text
        // appends the priority ordering clause instead, so an empty search returns the full list
        // in that order.
        String query = (String) Parameters.getValue(ParameterKey.COMPANY_LIST_QUERY) + (!TextNormalizer.isNullOrBlank(text)
                ? Parameters.getValue(ParameterKey.COMPANY_SEARCH_FILTER) + text
                : (String) Parameters.getValue(ParameterKey.ORDER_PRIORITY_COMPANY_QUERY));

        SimpleSQLiteQuery sqlQuery = new SimpleSQLiteQuery(query, null);
        return PrincipalActivityCedulaSDK.getDatabase().getCompanyDao().findCompanies((SupportSQLiteQuery) sqlQuery);
    }
}
