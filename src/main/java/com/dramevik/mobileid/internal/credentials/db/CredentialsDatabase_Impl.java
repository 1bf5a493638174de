/*
 * Keeps credentials in a SQLite database through Room, with three tables: `credentials`, plus
 * `data_groups` and `media`, whose rows point at a credential's `mid_uid` and are deleted with
 * it through ON DELETE CASCADE. Three accessors each lazily build one DAO bound to this database,
 * using double-checked locking on the instance. `createOpenHelper` gives Room a schema-version-4
 * delegate. The delegate creates the tables in a new file, drops them on a destructive migration,
 * enables foreign keys on every open, and checks the schema on disk against the expected columns,
 * keys and indices. The invalidation tracker watches the same three tables, and `clearAllTables`
 * empties all three in one transaction.
 */
package com.dramevik.mobileid.internal.credentials.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import credentials.CredentialsDao;
import credentials.CredentialsMediaDao;
import credentials.DataGroupDaoImpl;
import credentials.MediaDao;
import credentials.MediaRecordRepository;
import credentials.MediaRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CredentialsDatabase_Impl extends CredentialsDatabase {
    /**
     * The DAO fields are volatile so that the unlocked first read in each accessor sees a fully
     * built object published by another thread. Each field stays null until its accessor first
     * runs, and no code here replaces it after that.
     */
    public volatile CredentialsDao _credentialDao;
    public volatile DataGroupDaoImpl _dataGroupDao;
    public volatile CredentialsMediaDao _mediaDao;

    @Override
    public MediaRecordRepository credentialDao() {
        // This fast path takes no lock once the DAO exists. The null test is repeated inside the
        // lock so that two threads racing past this point still create only one instance.
        if (this._credentialDao != null) {
            return this._credentialDao;
        }
        synchronized (this) {
            if (this._credentialDao == null) {
                this._credentialDao = new CredentialsDao(this);
            }
        }
        return this._credentialDao;
    }

    @Override
    public MediaRepository mediaRecordDao() {
        if (this._dataGroupDao != null) {
            return this._dataGroupDao;
        }
        synchronized (this) {
            if (this._dataGroupDao == null) {
                this._dataGroupDao = new DataGroupDaoImpl(this);
            }
        }
        return this._dataGroupDao;
    }

    @Override
    public MediaDao dataGroupDao() {
        if (this._mediaDao != null) {
            return this._mediaDao;
        }
        synchronized (this) {
            if (this._mediaDao == null) {
                this._mediaDao = new CredentialsMediaDao(this);
            }
        }
        return this._mediaDao;
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The first hash passed after the delegate is the value `createAllTables` writes into
        // `room_master_table`. A file created here therefore carries the identity that
        // `RoomOpenHelper` looks for on later opens, and that string and the SQL insert must
        // change together.
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The columns are the ones the DAOs in `credentials` read and write: a credential
                // row is keyed by its text `mid_uid`, and data group and media rows point at it
                // through `credential_mid_uid`.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `credentials` (`mid_uid` TEXT NOT NULL, `auth_key_pair_alias` TEXT NOT NULL, `enc_key_pair_alias` TEXT NOT NULL, `last_update_timestamp` INTEGER NOT NULL, `cancelled` INTEGER NOT NULL, `biometric_protection` TEXT NOT NULL, PRIMARY KEY(`mid_uid`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `data_groups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `credential_mid_uid` TEXT NOT NULL, `data_group` TEXT NOT NULL, `content` BLOB NOT NULL, FOREIGN KEY(`credential_mid_uid`) REFERENCES `credentials`(`mid_uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_data_groups_credential_mid_uid` ON `data_groups` (`credential_mid_uid`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `media` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `media_id` TEXT NOT NULL, `credential_mid_uid` TEXT NOT NULL, `media_type` TEXT NOT NULL, `media_content` BLOB NOT NULL, FOREIGN KEY(`credential_mid_uid`) REFERENCES `credentials`(`mid_uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_media_media_id` ON `media` (`media_id`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_media_credential_mid_uid` ON `media` (`credential_mid_uid`)");
                // The fixed row id 42 together with INSERT OR REPLACE keeps exactly one identity
                // row, however many times table creation runs.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0e69fc02ab9db3a722f5f31992aac663')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the three data tables are dropped; `room_master_table` is kept. Callbacks
                // get `onDestructiveMigration` with the same handle after the drops, so they see
                // an empty schema.
                _db.execSQL("DROP TABLE IF EXISTS `credentials`");
                _db.execSQL("DROP TABLE IF EXISTS `data_groups`");
                _db.execSQL("DROP TABLE IF EXISTS `media`");
                if (CredentialsDatabase_Impl.this.mCallbacks != null) {
                    int _size = CredentialsDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) CredentialsDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Only forwards creation to the registered callbacks; the tables themselves are
                // made in `createAllTables`.
                if (CredentialsDatabase_Impl.this.mCallbacks != null) {
                    int _size = CredentialsDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) CredentialsDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                CredentialsDatabase_Impl.this.mDatabase = _db;
                _db.execSQL("PRAGMA foreign_keys = ON");
                CredentialsDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (CredentialsDatabase_Impl.this.mCallbacks != null) {
                    int _size = CredentialsDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) CredentialsDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Runs before any migration step; `onPostMigrate` below does nothing afterwards.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each expected column gives the name, type affinity, a notNull flag, a
                // primary-key position (1 for the key column, 0 otherwise), a default of null and a
                // created-from flag. A notNull flag that disagreed with the NOT NULL clauses in
                // `createAllTables` would make a newly created file fail its own check.
                HashMap<String, TableInfo.Column> _columnsCredentials = new HashMap<>(6);
                _columnsCredentials.put("mid_uid", new TableInfo.Column("mid_uid", "TEXT", true, 1, null, 1));
                _columnsCredentials.put("auth_key_pair_alias", new TableInfo.Column("auth_key_pair_alias", "TEXT", true, 0, null, 1));
                _columnsCredentials.put("enc_key_pair_alias", new TableInfo.Column("enc_key_pair_alias", "TEXT", true, 0, null, 1));
                _columnsCredentials.put("last_update_timestamp", new TableInfo.Column("last_update_timestamp", "INTEGER", true, 0, null, 1));
                _columnsCredentials.put("cancelled", new TableInfo.Column("cancelled", "INTEGER", true, 0, null, 1));
                _columnsCredentials.put("biometric_protection", new TableInfo.Column("biometric_protection", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysCredentials = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesCredentials = new HashSet<>(0);
                // `TableInfo.read` loads the live definition of the table, which is compared by
                // `equals`. Tables are checked in the order `credentials`, `data_groups`, `media`.
                // The first mismatch returns at once with expected and found text, so tables after
                // it are not examined.
                TableInfo _infoCredentials = new TableInfo("credentials", _columnsCredentials, _foreignKeysCredentials, _indicesCredentials);
                TableInfo _existingCredentials = TableInfo.read(_db, "credentials");
                if (!_infoCredentials.equals(_existingCredentials)) {
                    return new RoomOpenHelper.ValidationResult(false, "credentials(credentials.CredentialEntity).\n Expected:\n" + _infoCredentials + "\n Found:\n" + _existingCredentials);
                }
                HashMap<String, TableInfo.Column> _columnsDataGroups = new HashMap<>(4);
                _columnsDataGroups.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsDataGroups.put("credential_mid_uid", new TableInfo.Column("credential_mid_uid", "TEXT", true, 0, null, 1));
                _columnsDataGroups.put("data_group", new TableInfo.Column("data_group", "TEXT", true, 0, null, 1));
                _columnsDataGroups.put("content", new TableInfo.Column("content", "BLOB", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysDataGroups = new HashSet<>(1);
                // The key says deleting a `credentials` row cascades to its data groups and
                // updates take no action. The last two lists pair the child column
                // `credential_mid_uid` with the parent column `mid_uid`.
                _foreignKeysDataGroups.add(new TableInfo.ForeignKey("credentials", "CASCADE", "NO ACTION", Arrays.asList("credential_mid_uid"), Arrays.asList("mid_uid")));
                HashSet<TableInfo.Index> _indicesDataGroups = new HashSet<>(1);
                _indicesDataGroups.add(new TableInfo.Index("index_data_groups_credential_mid_uid", false, Arrays.asList("credential_mid_uid"), Arrays.asList("ASC")));
                TableInfo _infoDataGroups = new TableInfo("data_groups", _columnsDataGroups, _foreignKeysDataGroups, _indicesDataGroups);
                TableInfo _existingDataGroups = TableInfo.read(_db, "data_groups");
                if (!_infoDataGroups.equals(_existingDataGroups)) {
                    return new RoomOpenHelper.ValidationResult(false, "data_groups(credentials.DataGroupEntity).\n Expected:\n" + _infoDataGroups + "\n Found:\n" + _existingDataGroups);
                }
                HashMap<String, TableInfo.Column> _columnsMedia = new HashMap<>(5);
                _columnsMedia.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsMedia.put("media_id", new TableInfo.Column("media_id", "TEXT", true, 0, null, 1));
                _columnsMedia.put("credential_mid_uid", new TableInfo.Column("credential_mid_uid", "TEXT", true, 0, null, 1));
                _columnsMedia.put("media_type", new TableInfo.Column("media_type", "TEXT", true, 0, null, 1));
                _columnsMedia.put("media_content", new TableInfo.Column("media_content", "BLOB", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysMedia = new HashSet<>(1);
                // Same cascade rule as for data groups: removing a credential removes its media
                // rows.
                _foreignKeysMedia.add(new TableInfo.ForeignKey("credentials", "CASCADE", "NO ACTION", Arrays.asList("credential_mid_uid"), Arrays.asList("mid_uid")));
                HashSet<TableInfo.Index> _indicesMedia = new HashSet<>(2);
                _indicesMedia.add(new TableInfo.Index("index_media_media_id", false, Arrays.asList("media_id"), Arrays.asList("ASC")));
                _indicesMedia.add(new TableInfo.Index("index_media_credential_mid_uid", false, Arrays.asList("credential_mid_uid"), Arrays.asList("ASC")));
                TableInfo _infoMedia = new TableInfo("media", _columnsMedia, _foreignKeysMedia, _indicesMedia);
                TableInfo _existingMedia = TableInfo.read(_db, "media");
                if (!_infoMedia.equals(_existingMedia)) {
                    return new RoomOpenHelper.ValidationResult(false, "media(credentials.MediaEntity).\n Expected:\n" + _infoMedia + "\n Found:\n" + _existingMedia);
                }
                // Valid only when all three tables matched exactly, including indices and foreign
                // keys.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "0e69fc02ab9db3a722f5f31992aac663", "18a41e21611b215a9be8a879f0fa12df")).build());
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because this schema has no FTS shadow tables and no views. Observers
        // are notified only for the three named tables.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "credentials", "data_groups", "media");
    }

    @Override
    public void clearAllTables() {
        // Refuses to run on the main thread through the base-class check, before any write handle
        // is opened.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Deferring foreign-key checks until commit lets parent rows be deleted before their
            // children without failing partway. By the end of the transaction all three tables are
            // empty, so nothing is left to violate a key.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            _db.execSQL("DELETE FROM `credentials`");
            _db.execSQL("DELETE FROM `data_groups`");
            _db.execSQL("DELETE FROM `media`");
            // If any delete throws, this is never reached and `endTransaction` rolls every delete
            // back.
            super.setTransactionSuccessful();
        } finally {
            // The transaction is closed even on failure. Then a FULL WAL checkpoint runs, and
            // VACUUM runs only when no outer transaction is still open, because SQLite rejects
            // VACUUM inside one.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // No auto-migrations are declared, so the spec map argument is ignored and an empty list
        // is returned.
        return new ArrayList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration spec classes are required, matching the empty list above.
        return new HashSet();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO type maps to an empty list, meaning none of them needs a type converter.
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(MediaRecordRepository.class, Collections.emptyList());
        _typeConvertersMap.put(MediaRepository.class, Collections.emptyList());
        _typeConvertersMap.put(MediaDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }
}
