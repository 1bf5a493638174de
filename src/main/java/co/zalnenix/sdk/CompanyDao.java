/*
 * Room DAO for Company rows in which every lookup is a raw query, so the caller builds the SQL and
 * Room maps the result columns onto Company objects, plain strings or a boolean.
 */
package co.zalnenix.sdk;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.RawQuery;
import androidx.room.Transaction;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import co.zalnenix.sdk.model.entities.Company;

import java.util.List;

@Dao
public interface CompanyDao {

    @RawQuery
    List<Company> findCompaniesRaw(SupportSQLiteQuery search);

    @RawQuery
    List<String> findCompanyNames(SupportSQLiteQuery search);

    @RawQuery
    List<Company> findCompanies(SupportSQLiteQuery search);

    @Transaction
    @RawQuery
    Company findCompany(SimpleSQLiteQuery search);

    /**
     * Returns the new row IDs in the same order as the list passed in.
     */
    @Insert
    List<Long> insertCompanies(List<Company> companies);

    @RawQuery
    boolean hasCompany(SimpleSQLiteQuery search);

}
