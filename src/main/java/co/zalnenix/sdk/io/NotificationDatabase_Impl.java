/*
 * Implements the SQLite side of NotificationDatabase through Room. It creates, drops, validates
 * and clears nine tables (notification, company, attachment, signature, current_status,
 * configuration, reason, hash and syncEvent), and it hands out one DAO instance per kind. Opening
 * runs from createOpenHelper, which wraps a RoomOpenHelper delegate in the helper the configured
 * factory builds. It then goes through the delegate's createAllTables or onValidateSchema and ends
 * in onOpen, which turns on foreign keys and starts the invalidation tracker before any user
 * callback runs. The DAO getters build each implementation lazily with this database as its owner,
 * and clearAllTables empties every table in one transaction before compacting the file.
 */
package co.zalnenix.sdk.io;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import co.zalnenix.sdk.AttachmentDao;
import co.zalnenix.sdk.AttachmentDaoImpl;
import co.zalnenix.sdk.CompanyDao;
import co.zalnenix.sdk.CompanyDaoImpl;
import co.zalnenix.sdk.ConfigurationDao;
import co.zalnenix.sdk.ConfigurationDaoImpl;
import co.zalnenix.sdk.CurrentStatusDao;
import co.zalnenix.sdk.CurrentStatusDao_Impl;
import co.zalnenix.sdk.HashDao;
import co.zalnenix.sdk.HashDaoImpl;
import co.zalnenix.sdk.NotificationDao;
import co.zalnenix.sdk.NotificationDaoImpl;
import co.zalnenix.sdk.ReasonDao;
import co.zalnenix.sdk.ReasonDaoImpl;
import co.zalnenix.sdk.SignatureDao;
import co.zalnenix.sdk.SignatureDaoImpl;
import co.zalnenix.sdk.SyncEventDao;
import co.zalnenix.sdk.SyncEventDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The same nine table names appear in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables. A table added to one of these must be added to all
 * five, or it will be left undropped, unvalidated, untracked or uncleared.
 */
@SuppressWarnings("unchecked")
public final class NotificationDatabase_Impl extends NotificationDatabase {
  /**
   * Lazily built DAO instances, one per field, each starting null and set by its getter only while
   * it is still null. They are volatile so that a thread taking a getter's unsynchronized fast
   * path sees a fully constructed object written by another thread inside the lock.
   */
  public volatile NotificationDao _notificationDao;

  /**
   * Filled by getCompanyDao with a CompanyDaoImpl on first use.
   */
  public volatile CompanyDao _companyDao;

  /**
   * Filled by getAttachmentDao with an AttachmentDaoImpl on first use.
   */
  public volatile AttachmentDao _attachmentDao;

  /**
   * Filled by getSignatureDao with a SignatureDaoImpl on first use.
   */
  public volatile SignatureDao _signatureDao;

  /**
   * Filled by getCurrentStatusDao with a CurrentStatusDao_Impl on first use.
   */
  public volatile CurrentStatusDao _currentStatusDao;

  /**
   * Filled by getConfigurationDao with a ConfigurationDaoImpl on first use.
   */
  public volatile ConfigurationDao _configurationDao;

  /**
   * Filled by getReasonDao with a ReasonDaoImpl on first use.
   */
  public volatile ReasonDao _reasonDao;

  /**
   * Filled by getHashDao with a HashDaoImpl on first use.
   */
  public volatile HashDao _hashDao;

  /**
   * Filled by getSyncEventDao with a SyncEventDaoImpl on first use.
   */
  public volatile SyncEventDao _syncEventDao;

  /**
   * Builds the helper that owns the database file. All create, validate and open behaviour comes
   * from the RoomOpenHelper callback assembled here, so the helper itself only needs a name and
   * that callback.
   */
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) fixes the schema version at 1. The two strings after the delegate are the
    // identity hash and the legacy hash. On open, RoomOpenHelper throws if the hash stored in
    // room_master_table matches neither of them. When that table is absent, or after a migration,
    // it calls onValidateSchema instead.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Runs only for a new file, or after a destructive reset that first called dropAllTables. IF
      // NOT EXISTS keeps the statements from failing on a table that is already present.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // notificationID is the only NOT NULL column and the sole primary key. Every other column,
        // including each INTEGER one, accepts NULL, so readers must handle NULL as well as stored
        // values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`notificationID` TEXT NOT NULL, `subject` TEXT, `description` TEXT, `notificationDate` TEXT, `notificationReadDate` TEXT, `arrivalDate` TEXT, `signatureDate` TEXT, `reqReadEvent` INTEGER, `reqSignature` INTEGER, `reqReceived` INTEGER, `isSigned` INTEGER, `isRejected` INTEGER, `isWrongNotification` INTEGER, `isSpam` INTEGER, `notificationObservation` TEXT, `dateSpam` TEXT, `notificationReason` TEXT, `currentStatus` TEXT, `filter_notification` TEXT, `companyID` TEXT, `documentUser` TEXT, `isReadingFinishUserRequiredSignature` INTEGER, `canNotificationShared` INTEGER, `canMarkedWrongNotification` INTEGER, `statusId` INTEGER, PRIMARY KEY(`notificationID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `company` (`companyID` TEXT NOT NULL, `companyName` TEXT, `location` TEXT, `email` TEXT, `certifyingCompany` TEXT, `priority` INTEGER, PRIMARY KEY(`companyID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `attachment` (`documentID` TEXT NOT NULL, `documentName` TEXT, `fileName` TEXT, `reqSignature` INTEGER, `reqReadDate` INTEGER, `readDate` TEXT, `fileExtension` TEXT, `fileSize` TEXT, `isSigned` INTEGER, `isRejected` INTEGER, `currentStatus` TEXT, `receptionDate` TEXT, `receivedDate` TEXT, `isFavorite` INTEGER NOT NULL, `notificationDate` TEXT, `filter_document` TEXT, `notificationID_fk` TEXT, `sharedDocumentName` TEXT, `canDocumentShared` INTEGER, `attachmentObservation` TEXT, `attachmentReason` TEXT, PRIMARY KEY(`documentID`), FOREIGN KEY(`notificationID_fk`) REFERENCES `notification`(`notificationID`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // attachmentID_fk has no FOREIGN KEY clause, so signature rows stay when the attachment
        // they name is deleted, unlike attachment rows under notification.
        db.execSQL("CREATE TABLE IF NOT EXISTS `signature` (`signatureID` TEXT NOT NULL, `certificateSerial` TEXT, `signer` TEXT, `signatureDate` TEXT, `status` TEXT, `attachmentID_fk` TEXT, PRIMARY KEY(`signatureID`))");
        // The primary key is configurationId, a nullable INTEGER. Because its declared type is
        // exactly INTEGER it aliases SQLite's rowid, so inserting NULL gets a new rowid instead of
        // storing NULL; the same holds for configuration, reason and syncEvent. `order` is quoted
        // because ORDER is an SQL keyword.
        db.execSQL("CREATE TABLE IF NOT EXISTS `current_status` (`notificationDescription` TEXT, `documentDescription` TEXT, `chip` INTEGER NOT NULL, `filter` INTEGER NOT NULL, `pending` INTEGER NOT NULL, `color` TEXT, `icon` TEXT, `order` INTEGER NOT NULL, `notification` INTEGER NOT NULL, `visibility` INTEGER NOT NULL, `document` INTEGER NOT NULL, `id` INTEGER NOT NULL, `configurationId` INTEGER, `name` TEXT, `description` TEXT, `typeId` INTEGER NOT NULL, `warningText` TEXT, PRIMARY KEY(`configurationId`))");
        // These six columns are also present, with the same types and nullability, in
        // current_status and reason, and all three tables key on configurationId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `configuration` (`id` INTEGER NOT NULL, `configurationId` INTEGER, `name` TEXT, `description` TEXT, `typeId` INTEGER NOT NULL, `warningText` TEXT, PRIMARY KEY(`configurationId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `reason` (`observation` INTEGER NOT NULL, `order` INTEGER NOT NULL, `warningText` TEXT, `id` INTEGER NOT NULL, `configurationId` INTEGER, `name` TEXT, `description` TEXT, `typeId` INTEGER NOT NULL, PRIMARY KEY(`configurationId`))");
        // The id key is the only required column here; listName and hash are both nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `hash` (`id` INTEGER NOT NULL, `listName` TEXT, `hash` TEXT, PRIMARY KEY(`id`))");
        // id is a nullable INTEGER primary key, so an insert with a NULL id is numbered by SQLite.
        // For example, with ids 1 to 5 present, a NULL insert gets id 6.
        db.execSQL("CREATE TABLE IF NOT EXISTS `syncEvent` (`id` INTEGER, `type` INTEGER NOT NULL, `date` TEXT, `eventId` INTEGER NOT NULL, `notificationID` TEXT, `attachmentID` TEXT, `observation` TEXT, `reason` TEXT, PRIMARY KEY(`id`))");
        // room_master_table holds a single row with id 42. RoomOpenHelper reads identity_hash from
        // it on every open to decide whether the file matches this schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the row instead of failing if it already exists. The stored
        // string must equal the identity hash passed to RoomOpenHelper below; changing one without
        // the other makes every later open fail the identity check.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ade2af8d840fbebb3d605c7ed4f8ac2c')");
      }

      // Used when the file is reset instead of migrated. It drops every table and then tells each
      // registered callback, so user code can react to the loss of data. room_master_table is not
      // dropped here; createAllTables later rewrites its row.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `notification`");
        db.execSQL("DROP TABLE IF EXISTS `company`");
        db.execSQL("DROP TABLE IF EXISTS `attachment`");
        db.execSQL("DROP TABLE IF EXISTS `signature`");
        db.execSQL("DROP TABLE IF EXISTS `current_status`");
        db.execSQL("DROP TABLE IF EXISTS `configuration`");
        db.execSQL("DROP TABLE IF EXISTS `reason`");
        db.execSQL("DROP TABLE IF EXISTS `hash`");
        db.execSQL("DROP TABLE IF EXISTS `syncEvent`");
        // mCallbacks may be null, so each loop over it is guarded. The size is read once before
        // iterating, and callbacks run in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new file and only forwards to the registered callbacks, so
      // their onCreate already sees all nine tables.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, after creation or migration and validation have finished. The order of
      // its steps matters to the callbacks invoked at the end.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stored first so that code reaching the database through this object, including the
        // callbacks below, finds it already set.
        mDatabase = db;
        // SQLite starts every connection with foreign-key enforcement off, so it must be set on
        // each open. Without it the CASCADE on attachment.notificationID_fk would not fire, and
        // keys pointing at missing notifications would be accepted.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker on this connection so observers of the tables listed
        // in createInvalidationTracker can be told about writes.
        internalInitInvalidationTracker(db);
        // User callbacks run last, once enforcement and tracking are in place.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Called before any migration runs.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes Room's FTS content-sync triggers before migrating. None of the tables created
        // here is an FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Called after a migrated schema has passed validation; nothing extra is needed here.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Builds the expected shape of each table, reads the actual shape from the file, and
      // compares them one table at a time in createAllTables order. The first difference returns a
      // failed result naming the table and entity class with both shapes printed, and later tables
      // are not checked. Only when all nine match does it return success; Room treats a failed
      // result as fatal and throws.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Capacity 25 equals the notification column count. The Column arguments are the name, SQL
        // type, NOT NULL flag, position in the primary key (0 when not part of it), default value
        // and origin. For example, notificationID is TEXT, NOT NULL, first key column, with no
        // default.
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(25);
        _columnsNotification.put("notificationID", new TableInfo.Column("notificationID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("notificationDate", new TableInfo.Column("notificationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("notificationReadDate", new TableInfo.Column("notificationReadDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("arrivalDate", new TableInfo.Column("arrivalDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("signatureDate", new TableInfo.Column("signatureDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("reqReadEvent", new TableInfo.Column("reqReadEvent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("reqSignature", new TableInfo.Column("reqSignature", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("reqReceived", new TableInfo.Column("reqReceived", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("isSigned", new TableInfo.Column("isSigned", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("isRejected", new TableInfo.Column("isRejected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("isWrongNotification", new TableInfo.Column("isWrongNotification", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("isSpam", new TableInfo.Column("isSpam", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("notificationObservation", new TableInfo.Column("notificationObservation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("dateSpam", new TableInfo.Column("dateSpam", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("notificationReason", new TableInfo.Column("notificationReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("currentStatus", new TableInfo.Column("currentStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("filter_notification", new TableInfo.Column("filter_notification", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("companyID", new TableInfo.Column("companyID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("documentUser", new TableInfo.Column("documentUser", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("isReadingFinishUserRequiredSignature", new TableInfo.Column("isReadingFinishUserRequiredSignature", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("canNotificationShared", new TableInfo.Column("canNotificationShared", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("canMarkedWrongNotification", new TableInfo.Column("canMarkedWrongNotification", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("statusId", new TableInfo.Column("statusId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty: notification declares no foreign keys or indices. Equality also
        // compares these sets, so an index present in the file but not here would fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotification = new TableInfo("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        // Reads columns, foreign keys and indices from the open database. A missing table produces
        // a description with no columns, which then differs from the expected one.
        final TableInfo _existingNotification = TableInfo.read(db, "notification");
        // Equality compares column names, NOT NULL flags, key positions and type affinity, so a
        // column declared INT in the file still matches INTEGER here. An extra, missing or retyped
        // column fails.
        if (!_infoNotification.equals(_existingNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "notification(co.zalnenix.sdk.model.entities.Notification).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        // Six company columns are expected, with companyID as the only required column and sole
        // key, and no foreign keys.
        final HashMap<String, TableInfo.Column> _columnsCompany = new HashMap<String, TableInfo.Column>(6);
        _columnsCompany.put("companyID", new TableInfo.Column("companyID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("companyName", new TableInfo.Column("companyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("certifyingCompany", new TableInfo.Column("certifyingCompany", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("priority", new TableInfo.Column("priority", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompany = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompany = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompany = new TableInfo("company", _columnsCompany, _foreignKeysCompany, _indicesCompany);
        final TableInfo _existingCompany = TableInfo.read(db, "company");
        if (!_infoCompany.equals(_existingCompany)) {
          return new RoomOpenHelper.ValidationResult(false, "company(co.zalnenix.sdk.model.entities.Company).\n"
                  + " Expected:\n" + _infoCompany + "\n"
                  + " Found:\n" + _existingCompany);
        }
        // Of the 21 attachment columns, isFavorite is the only non-key column with notNull true,
        // matching its NOT NULL in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsAttachment = new HashMap<String, TableInfo.Column>(21);
        _columnsAttachment.put("documentID", new TableInfo.Column("documentID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("documentName", new TableInfo.Column("documentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("reqSignature", new TableInfo.Column("reqSignature", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("reqReadDate", new TableInfo.Column("reqReadDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("readDate", new TableInfo.Column("readDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("fileExtension", new TableInfo.Column("fileExtension", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("fileSize", new TableInfo.Column("fileSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("isSigned", new TableInfo.Column("isSigned", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("isRejected", new TableInfo.Column("isRejected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("currentStatus", new TableInfo.Column("currentStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("receptionDate", new TableInfo.Column("receptionDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("receivedDate", new TableInfo.Column("receivedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("notificationDate", new TableInfo.Column("notificationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("filter_document", new TableInfo.Column("filter_document", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("notificationID_fk", new TableInfo.Column("notificationID_fk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("sharedDocumentName", new TableInfo.Column("sharedDocumentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("canDocumentShared", new TableInfo.Column("canDocumentShared", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("attachmentObservation", new TableInfo.Column("attachmentObservation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("attachmentReason", new TableInfo.Column("attachmentReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Sized for the one foreign key attachment declares.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttachment = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are the referenced table, ON DELETE action, ON UPDATE action, local
        // columns and referenced columns. So CASCADE matches ON DELETE CASCADE and NO ACTION
        // matches ON UPDATE NO ACTION; swapping them would fail validation on every open.
        _foreignKeysAttachment.add(new TableInfo.ForeignKey("notification", "CASCADE", "NO ACTION",Arrays.asList("notificationID_fk"),Arrays.asList("notificationID")));
        final HashSet<TableInfo.Index> _indicesAttachment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttachment = new TableInfo("attachment", _columnsAttachment, _foreignKeysAttachment, _indicesAttachment);
        final TableInfo _existingAttachment = TableInfo.read(db, "attachment");
        if (!_infoAttachment.equals(_existingAttachment)) {
          return new RoomOpenHelper.ValidationResult(false, "attachment(co.zalnenix.sdk.model.entities.Attachment).\n"
                  + " Expected:\n" + _infoAttachment + "\n"
                  + " Found:\n" + _existingAttachment);
        }
        // No foreign key is expected for attachmentID_fk, matching its plain TEXT declaration.
        final HashMap<String, TableInfo.Column> _columnsSignature = new HashMap<String, TableInfo.Column>(6);
        _columnsSignature.put("signatureID", new TableInfo.Column("signatureID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignature.put("certificateSerial", new TableInfo.Column("certificateSerial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignature.put("signer", new TableInfo.Column("signer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignature.put("signatureDate", new TableInfo.Column("signatureDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignature.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignature.put("attachmentID_fk", new TableInfo.Column("attachmentID_fk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSignature = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSignature = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSignature = new TableInfo("signature", _columnsSignature, _foreignKeysSignature, _indicesSignature);
        final TableInfo _existingSignature = TableInfo.read(db, "signature");
        if (!_infoSignature.equals(_existingSignature)) {
          return new RoomOpenHelper.ValidationResult(false, "signature(co.zalnenix.sdk.model.entities.Signature).\n"
                  + " Expected:\n" + _infoSignature + "\n"
                  + " Found:\n" + _existingSignature);
        }
        // There are 17 columns. configurationId has notNull false but key position 1, which
        // matches the nullable INTEGER PRIMARY KEY in createAllTables. id is a separate NOT NULL
        // column and is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsCurrentStatus = new HashMap<String, TableInfo.Column>(17);
        _columnsCurrentStatus.put("notificationDescription", new TableInfo.Column("notificationDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentStatus.put("documentDescription", new TableInfo.Column("documentDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentStatus.put("chip", new TableInfo.Column("chip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentStatus.put("filter", new TableInfo.Column("filter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentStatus.put("pending", new TableInfo.Column("pending", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentStatus.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentStatus.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Column names are stored unquoted; only the SQL text needs the backticks around order.
        _columnsCurrentStatus.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentStatus.put("notification", new TableInfo.Column("notification", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentStatus.put("visibility", new TableInfo.Column("visibility", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentStatus.put("document", new TableInfo.Column("document", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentStatus.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentStatus.put("configurationId", new TableInfo.Column("configurationId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentStatus.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentStatus.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentStatus.put("typeId", new TableInfo.Column("typeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentStatus.put("warningText", new TableInfo.Column("warningText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrentStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrentStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrentStatus = new TableInfo("current_status", _columnsCurrentStatus, _foreignKeysCurrentStatus, _indicesCurrentStatus);
        final TableInfo _existingCurrentStatus = TableInfo.read(db, "current_status");
        if (!_infoCurrentStatus.equals(_existingCurrentStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "current_status(co.zalnenix.sdk.model.entities.CurrentStatus).\n"
                  + " Expected:\n" + _infoCurrentStatus + "\n"
                  + " Found:\n" + _existingCurrentStatus);
        }
        // configuration repeats the six shared columns checked for current_status, again keyed on
        // configurationId at position 1.
        final HashMap<String, TableInfo.Column> _columnsConfiguration = new HashMap<String, TableInfo.Column>(6);
        _columnsConfiguration.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfiguration.put("configurationId", new TableInfo.Column("configurationId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfiguration.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfiguration.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfiguration.put("typeId", new TableInfo.Column("typeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfiguration.put("warningText", new TableInfo.Column("warningText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfiguration = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConfiguration = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfiguration = new TableInfo("configuration", _columnsConfiguration, _foreignKeysConfiguration, _indicesConfiguration);
        final TableInfo _existingConfiguration = TableInfo.read(db, "configuration");
        if (!_infoConfiguration.equals(_existingConfiguration)) {
          return new RoomOpenHelper.ValidationResult(false, "configuration(co.zalnenix.sdk.model.entities.Configuration).\n"
                  + " Expected:\n" + _infoConfiguration + "\n"
                  + " Found:\n" + _existingConfiguration);
        }
        // observation is a NOT NULL INTEGER here, while syncEvent.observation is nullable TEXT.
        // Each table is validated on its own, so the shared name does not tie them together.
        final HashMap<String, TableInfo.Column> _columnsReason = new HashMap<String, TableInfo.Column>(8);
        _columnsReason.put("observation", new TableInfo.Column("observation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReason.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReason.put("warningText", new TableInfo.Column("warningText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReason.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReason.put("configurationId", new TableInfo.Column("configurationId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReason.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReason.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReason.put("typeId", new TableInfo.Column("typeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReason = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReason = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReason = new TableInfo("reason", _columnsReason, _foreignKeysReason, _indicesReason);
        final TableInfo _existingReason = TableInfo.read(db, "reason");
        if (!_infoReason.equals(_existingReason)) {
          return new RoomOpenHelper.ValidationResult(false, "reason(co.zalnenix.sdk.model.entities.Reason).\n"
                  + " Expected:\n" + _infoReason + "\n"
                  + " Found:\n" + _existingReason);
        }
        // There are three columns, with id NOT NULL at key position 1.
        final HashMap<String, TableInfo.Column> _columnsHash = new HashMap<String, TableInfo.Column>(3);
        _columnsHash.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHash.put("listName", new TableInfo.Column("listName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHash.put("hash", new TableInfo.Column("hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHash = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHash = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHash = new TableInfo("hash", _columnsHash, _foreignKeysHash, _indicesHash);
        final TableInfo _existingHash = TableInfo.read(db, "hash");
        if (!_infoHash.equals(_existingHash)) {
          return new RoomOpenHelper.ValidationResult(false, "hash(co.zalnenix.sdk.model.entities.Hash).\n"
                  + " Expected:\n" + _infoHash + "\n"
                  + " Found:\n" + _existingHash);
        }
        // id has notNull false with key position 1; type and eventId are the required columns.
        final HashMap<String, TableInfo.Column> _columnsSyncEvent = new HashMap<String, TableInfo.Column>(8);
        _columnsSyncEvent.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncEvent.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncEvent.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncEvent.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncEvent.put("notificationID", new TableInfo.Column("notificationID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncEvent.put("attachmentID", new TableInfo.Column("attachmentID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncEvent.put("observation", new TableInfo.Column("observation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncEvent.put("reason", new TableInfo.Column("reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSyncEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSyncEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSyncEvent = new TableInfo("syncEvent", _columnsSyncEvent, _foreignKeysSyncEvent, _indicesSyncEvent);
        final TableInfo _existingSyncEvent = TableInfo.read(db, "syncEvent");
        if (!_infoSyncEvent.equals(_existingSyncEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "syncEvent(co.zalnenix.sdk.model.entities.SyncEvent).\n"
                  + " Expected:\n" + _infoSyncEvent + "\n"
                  + " Found:\n" + _existingSyncEvent);
        }
        // Reached only when all nine tables match. If room_master_table was absent, RoomOpenHelper
        // then writes the identity hash so later opens can rely on the hash check.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ade2af8d840fbebb3d605c7ed4f8ac2c", "a46497757e90d67b23a486235256ef40");
    // The helper takes its file name from the Room configuration and routes lifecycle events to
    // the callback built above. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the Room configuration, so the concrete SQLite helper is chosen
    // there.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Names the nine tables whose writes the tracker watches. The empty maps mean there are no FTS
   * shadow tables and no views to map onto base tables. A table left out of this list would never
   * notify observers.
   */
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "notification","company","attachment","signature","current_status","configuration","reason","hash","syncEvent");
  }

  /**
   * Deletes every row from all nine tables in one transaction, leaving the schema and
   * room_master_table in place. It then checkpoints the write-ahead log and vacuums to shrink the
   * file.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed in the Room
    // configuration.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // RoomDatabase's transaction methods also sync and refresh the invalidation tracker, so
      // observers learn of the cleared tables after the commit.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // With foreign keys on, deleting notification rows already cascades to the attachment rows
      // that point at them. The later attachment delete removes the rest, such as rows with a NULL
      // notificationID_fk.
      _db.execSQL("DELETE FROM `notification`");
      _db.execSQL("DELETE FROM `company`");
      _db.execSQL("DELETE FROM `attachment`");
      _db.execSQL("DELETE FROM `signature`");
      _db.execSQL("DELETE FROM `current_status`");
      _db.execSQL("DELETE FROM `configuration`");
      _db.execSQL("DELETE FROM `reason`");
      _db.execSQL("DELETE FROM `hash`");
      _db.execSQL("DELETE FROM `syncEvent`");
      // Without this mark, endTransaction rolls back every delete. An exception from any DELETE
      // skips it and so undoes the whole clear.
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failure, so the transaction is never left open on this thread.
      super.endTransaction();
      // A FULL checkpoint copies logged pages back into the main file, and it has no effect when
      // no write-ahead log is in use. The cursor is closed at once because only the side effect
      // matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it runs only when no outer transaction is still open
      // on this connection. If clearAllTables is called within another transaction, the rows are
      // deleted but the file is not shrunk.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the type converter classes it needs. Every list is empty, so no
   * converter instances have to be supplied for these DAOs.
   */
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NotificationDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CompanyDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AttachmentDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SignatureDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CurrentStatusDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ConfigurationDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ReasonDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(HashDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SyncEventDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  /**
   * Returns an empty set, so Room requires no auto-migration spec instances from the
   * configuration.
   */
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * No auto-migrations are declared for this schema.
   */
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList over an empty array gives a fixed-size list, so callers cannot add migrations
    // to it.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  /**
   * Uses double-checked lazy creation. The unsynchronized read returns an existing instance
   * without locking. On first use, the lock on this database serializes creation, and the second
   * null check stops a thread that waited on the lock from replacing the instance another thread
   * just built. All the DAO getters below share this lock.
   */
  @Override
  public AttachmentDao getAttachmentDao() {
    if (_attachmentDao != null) {
      return _attachmentDao;
    } else {
      synchronized(this) {
        // Re-checked under the lock because another thread may have set the field while this one
        // waited.
        if(_attachmentDao == null) {
          // The new instance is bound to this database object, so one AttachmentDaoImpl serves
          // every caller for its lifetime.
          _attachmentDao = new AttachmentDaoImpl(this);
        }
        // The field is read while the lock is still held, so every caller gets the same instance.
        return _attachmentDao;
      }
    }
  }

  /**
   * Returns one CompanyDaoImpl per database object, built on the first call under the same locking
   * as getAttachmentDao.
   */
  @Override
  public CompanyDao getCompanyDao() {
    if (_companyDao != null) {
      return _companyDao;
    } else {
      synchronized(this) {
        // The second check keeps two racing first calls from creating two instances.
        if(_companyDao == null) {
          _companyDao = new CompanyDaoImpl(this);
        }
        return _companyDao;
      }
    }
  }

  /**
   * Returns one ConfigurationDaoImpl per database object, created lazily under the shared lock.
   */
  @Override
  public ConfigurationDao getConfigurationDao() {
    if (_configurationDao != null) {
      return _configurationDao;
    } else {
      synchronized(this) {
        // This null check only matters for threads that queued on the lock during the first call.
        if(_configurationDao == null) {
          _configurationDao = new ConfigurationDaoImpl(this);
        }
        return _configurationDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern. The HashDao here is a HashDaoImpl bound to this database.
   */
  @Override
  public HashDao getHashDao() {
    // Fast path: once the field is set, no lock is taken.
    if (_hashDao != null) {
      return _hashDao;
    } else {
      synchronized(this) {
        // The check is repeated under the lock because the fast-path read may be stale by the time
        // the lock is held.
        if(_hashDao == null) {
          _hashDao = new HashDaoImpl(this);
        }
        return _hashDao;
      }
    }
  }

  /**
   * Returns one NotificationDaoImpl per database object, built on the first call. Concurrent first
   * calls block on this database's monitor until one of them creates it.
   */
  @Override
  public NotificationDao getNotificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        // The second check, under the lock, keeps the instance single.
        if(_notificationDao == null) {
          _notificationDao = new NotificationDaoImpl(this);
        }
        return _notificationDao;
      }
    }
  }

  /**
   * Returns one ReasonDaoImpl per database object, created lazily with double-checked locking.
   */
  @Override
  public ReasonDao getReasonDao() {
    if (_reasonDao != null) {
      return _reasonDao;
    } else {
      synchronized(this) {
        // Only the first thread to hold the lock while the field is null constructs the DAO.
        if(_reasonDao == null) {
          _reasonDao = new ReasonDaoImpl(this);
        }
        return _reasonDao;
      }
    }
  }

  /**
   * Returns one SignatureDaoImpl per database object, created lazily with double-checked locking.
   */
  @Override
  public SignatureDao getSignatureDao() {
    if (_signatureDao != null) {
      return _signatureDao;
    } else {
      synchronized(this) {
        // The second check prevents a duplicate when two threads both saw null before locking.
        if(_signatureDao == null) {
          _signatureDao = new SignatureDaoImpl(this);
        }
        return _signatureDao;
      }
    }
  }

  /**
   * Returns one CurrentStatusDao_Impl per database object, built on the first call.
   */
  @Override
  public CurrentStatusDao getCurrentStatusDao() {
    if (_currentStatusDao != null) {
      return _currentStatusDao;
    } else {
      synchronized(this) {
        // The second check under the lock keeps the instance single when first calls race.
        if(_currentStatusDao == null) {
          _currentStatusDao = new CurrentStatusDao_Impl(this);
        }
        return _currentStatusDao;
      }
    }
  }

  /**
   * Returns one SyncEventDaoImpl per database object, built on the first call under the shared
   * lock.
   */
  @Override
  public SyncEventDao getSyncEventDao() {
    if (_syncEventDao != null) {
      return _syncEventDao;
    } else {
      synchronized(this) {
        // The second check under the lock stops a waiting thread from overwriting an instance
        // another thread already set.
        if(_syncEventDao == null) {
          _syncEventDao = new SyncEventDaoImpl(this);
        }
        return _syncEventDao;
      }
    }
  }
}
