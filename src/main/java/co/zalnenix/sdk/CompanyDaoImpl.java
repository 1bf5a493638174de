/*
 * Stores and reads Company rows in a Room database. Inserts go through an EntityInsertionAdapter
 * inside one transaction. Every read runs a query built by the caller, walks the cursor and closes
 * it in a finally block, turning rows into Company objects with readCompany or reading column 0
 * directly. Each entry point first calls assertNotSuspendingTransaction.
 */
package co.zalnenix.sdk;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.zalnenix.sdk.model.entities.Company;

import java.util.ArrayList;
import java.util.List;

public final class CompanyDaoImpl implements CompanyDao {
   public final RoomDatabase database;
   /**
    * Binds one Company to each execution of the insert statement below.
    */
   public final EntityInsertionAdapter<Company> insertionAdapter;

   public CompanyDaoImpl(RoomDatabase database) {
      this.database = database;
      this.insertionAdapter = new EntityInsertionAdapter<Company>(database) {
         @Override
         public String createQuery() {
            // A row that conflicts on the table's primary or unique key is replaced instead of
            // failing, so inserting a company again overwrites it.
            return "INSERT OR REPLACE INTO `company` (`companyID`,`companyName`,`location`,`email`,`certifyingCompany`,`priority`) VALUES (?,?,?,?,?,?)";
         }

         // Placeholders are 1-based and follow the column order in createQuery. A null getter
         // binds SQL NULL, so nullable columns stay NULL rather than becoming empty strings or
         // zero.
         @Override
         public void bind(SupportSQLiteStatement statement, Company company) {
            if (company.getCompanyID() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, company.getCompanyID());
            }

            if (company.getCompanyName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, company.getCompanyName());
            }

            if (company.getLocation() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, company.getLocation());
            }

            if (company.getEmail() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, company.getEmail());
            }

            if (company.getCertifyingCompany() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, company.getCertifyingCompany());
            }

            if (company.getPriority() == null) {
               statement.bindNull(6);
            } else {
               // The Integer priority is widened to long because statements bind integers only as
               // long.
               statement.bindLong(6, (long)company.getPriority());
            }

         }
      };
   }

   @Override
   public List<Long> insertCompanies(List<Company> companies) {
      this.database.assertNotSuspendingTransaction();
      // setTransactionSuccessful is reached only if every insert succeeds, and endTransaction in
      // the finally block then commits. An exception skips that call, so endTransaction rolls back
      // every row in the batch.
      this.database.beginTransaction();

      List<Long> ids;
      try {
         // Returns one row id per input company, in input order.
         ids = this.insertionAdapter.insertAndReturnIdsList(companies);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

      return ids;
   }

   @Override
   public List<Company> findCompanies(SupportSQLiteQuery query) {
      this.database.assertNotSuspendingTransaction();
      // false skips copying the cursor into memory, and null means no cancellation signal.
      Cursor cursor = DBUtil.query(this.database, query, false, null);

      ArrayList<Company> companies;
      try {
         // The list is presized to the row count. Zero rows give an empty list, never null.
         companies = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            companies.add(this.readCompany(cursor));
         }
      } finally {
         cursor.close();
      }

      return companies;
   }

   /**
    * Performs exactly the same steps as findCompanies.
    */
   @Override
   public List<Company> findCompaniesRaw(SupportSQLiteQuery query) {
      this.database.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.database, query, false, null);

      ArrayList<Company> companies;
      try {
         companies = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            companies.add(this.readCompany(cursor));
         }
      } finally {
         cursor.close();
      }

      return companies;
   }

   @Override
   public List<String> findCompanyNames(SupportSQLiteQuery query) {
      this.database.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.database, query, false, null);

      ArrayList<String> names;
      try {
         names = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            String name;
            // Only column 0 is read, whatever its name. An SQL NULL is kept as a null entry, so
            // the list length equals the row count.
            if (!cursor.isNull(0)) {
               name = cursor.getString(0);
            } else {
               name = null;
            }

            names.add(name);
         }
      } finally {
         cursor.close();
      }

      return names;
   }

   @Override
   public boolean hasCompany(SimpleSQLiteQuery query) {
      this.database.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.database, query, false, null);

      boolean found;
      try {
         // True only when there is a first row and its column 0 is non-zero. For example, a count
         // of 2 gives true, while 0 or no rows gives false.
         if (cursor.moveToFirst() && cursor.getInt(0) != 0) {
            found = true;
            return found;
         }

         found = false;
      } finally {
         // This runs even after the early return above, so the cursor is closed on every path.
         cursor.close();
      }

      return found;
   }

   @Override
   public Company findCompany(SimpleSQLiteQuery query) {
      this.database.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.database, query, false, null);

      Company company;
      try {
         // Only the first row is used. No rows give null, and extra rows are ignored.
         if (cursor.moveToFirst()) {
            company = this.readCompany(cursor);
            return company;
         }

         company = null;
      } finally {
         cursor.close();
      }

      return company;
   }

   public final Company readCompany(Cursor cursor) {
      // Columns are looked up by name, so the query may return them in any order or leave some
      // out. getColumnIndex gives -1 for a column that is absent.
      int companyIdIndex = cursor.getColumnIndex("companyID");
      int companyNameIndex = cursor.getColumnIndex("companyName");
      int locationIndex = cursor.getColumnIndex("location");
      int emailIndex = cursor.getColumnIndex("email");
      int certifyingCompanyIndex = cursor.getColumnIndex("certifyingCompany");
      int priorityIndex = cursor.getColumnIndex("priority");
      String companyId;
      // An absent column and an SQL NULL both yield null, here and in the fields below.
      if (companyIdIndex != -1 && !cursor.isNull(companyIdIndex)) {
         companyId = cursor.getString(companyIdIndex);
      } else {
         companyId = null;
      }

      String companyName;
      if (companyNameIndex != -1 && !cursor.isNull(companyNameIndex)) {
         companyName = cursor.getString(companyNameIndex);
      } else {
         companyName = null;
      }

      String location;
      if (locationIndex != -1 && !cursor.isNull(locationIndex)) {
         location = cursor.getString(locationIndex);
      } else {
         location = null;
      }

      String email;
      if (emailIndex != -1 && !cursor.isNull(emailIndex)) {
         email = cursor.getString(emailIndex);
      } else {
         email = null;
      }

      String certifyingCompany;
      if (certifyingCompanyIndex != -1 && !cursor.isNull(certifyingCompanyIndex)) {
         certifyingCompany = cursor.getString(certifyingCompanyIndex);
      } else {
         certifyingCompany = null;
      }

      Integer priority;
      if (priorityIndex != -1 && !cursor.isNull(priorityIndex)) {
         // The value is read as int and boxed. An absent column or NULL stays null rather than 0.
         priority = cursor.getInt(priorityIndex);
      } else {
         priority = null;
      }

      return new Company(companyId, companyName, location, email, certifyingCompany, priority);
   }
}
