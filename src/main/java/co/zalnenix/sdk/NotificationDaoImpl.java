/*
 * Room data access for the notification table: each query method runs caller-supplied SQL on the
 * shared RoomDatabase and turns the cursor into strings, integers or Notification objects, closing
 * the cursor in a finally block. Methods returning notifications share readNotification, which
 * maps columns by name, so narrower projections leave unselected fields untouched. Inserts go
 * through the nested adapter inside one transaction; its bind fills 25 parameters in the column
 * order of its INSERT OR REPLACE text and encodes nullable Booleans as 1, 0 or NULL, which
 * readNotification decodes back.
 */
package co.zalnenix.sdk;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.zalnenix.sdk.model.entities.CurrentStatus;
import co.zalnenix.sdk.model.entities.Notification;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Query methods run whatever SQL the caller passes in; only the insert path and readNotification
 * fix column names in this class.
 */
public final class NotificationDaoImpl implements NotificationDao {
    /**
     * Database that every method runs against; the adapter is built on the same instance, so its
     * inserts and the transaction calls in insertNotifications act on one database.
     */
    public final RoomDatabase __db;
    /**
     * Created once in the constructor and reused for every insert; it takes its statement text
     * from createQuery.
     */
    public final EntityInsertionAdapter<Notification> __insertionAdapterOfNotification;

    /**
     * Maps one Notification onto the 25 placeholders of createQuery. As a non-static inner class,
     * each instance also holds a reference to the enclosing DAO.
     */
    public class NotificationInsertionAdapter extends EntityInsertionAdapter<Notification> {
        public NotificationInsertionAdapter(final RoomDatabase database) {
            super(database);
        }

        /**
         * Binds by 1-based position, so index n must stay in step with the n-th column listed in
         * createQuery; adding or reordering a column means changing both. Every position is bound
         * on every call, either with a value or with NULL, so no placeholder is left unbound.
         */
        @Override
        public void bind(final SupportSQLiteStatement statement, final Notification notification) {
            // Positions 1 to 7 are text columns: a null getter result binds NULL, otherwise the
            // string is bound as is.
            if (notification.getNotificationID() == null) {
                statement.bindNull(1);
            }
            else {
                statement.bindString(1, notification.getNotificationID());
            }
            if (notification.getSubject() == null) {
                statement.bindNull(2);
            }
            else {
                statement.bindString(2, notification.getSubject());
            }
            if (notification.getDescription() == null) {
                statement.bindNull(3);
            }
            else {
                statement.bindString(3, notification.getDescription());
            }
            if (notification.getNotificationDate() == null) {
                statement.bindNull(4);
            }
            else {
                statement.bindString(4, notification.getNotificationDate());
            }
            if (notification.getNotificationReadDate() == null) {
                statement.bindNull(5);
            }
            else {
                statement.bindString(5, notification.getNotificationReadDate());
            }
            if (notification.getArrivalDate() == null) {
                statement.bindNull(6);
            }
            else {
                statement.bindString(6, notification.getArrivalDate());
            }
            if (notification.getSignatureDate() == null) {
                statement.bindNull(7);
            }
            else {
                statement.bindString(7, notification.getSignatureDate());
            }
            // Stays null unless getCanMarkedWrongNotification returns a value; it is only used for
            // position 24.
            Integer canMarkedWrong = null;
            // Reused for each nullable Boolean column from position 8 on: true becomes 1, false 0,
            // and null stays null and binds NULL. For example getSpam() returning false binds 0 at
            // position 14.
            Integer flag;
            if (notification.getReqReadEvent() == null) {
                flag = null;
            }
            else {
                flag = notification.getReqReadEvent() ? 1 : 0;
            }
            if (flag == null) {
                statement.bindNull(8);
            }
            else {
                // SQLite has no boolean type, so the flag is stored as an integer; the cast widens
                // the unboxed value for bindLong.
                statement.bindLong(8, (long)flag);
            }
            if (notification.getReqSignature() == null) {
                flag = null;
            }
            else {
                flag = (notification.getReqSignature() ? 1 : 0);
            }
            if (flag == null) {
                statement.bindNull(9);
            }
            else {
                statement.bindLong(9, (long)flag);
            }
            if (notification.getReqReceived() == null) {
                flag = null;
            }
            else {
                flag = (notification.getReqReceived() ? 1 : 0);
            }
            if (flag == null) {
                statement.bindNull(10);
            }
            else {
                statement.bindLong(10, (long)flag);
            }
            if (notification.getSigned() == null) {
                flag = null;
            }
            else {
                flag = (notification.getSigned() ? 1 : 0);
            }
            if (flag == null) {
                statement.bindNull(11);
            }
            else {
                statement.bindLong(11, (long)flag);
            }
            if (notification.getRejected() == null) {
                flag = null;
            }
            else {
                flag = (notification.getRejected() ? 1 : 0);
            }
            if (flag == null) {
                statement.bindNull(12);
            }
            else {
                statement.bindLong(12, (long)flag);
            }
            if (notification.getWrongNotification() == null) {
                flag = null;
            }
            else {
                flag = (notification.getWrongNotification() ? 1 : 0);
            }
            if (flag == null) {
                statement.bindNull(13);
            }
            else {
                statement.bindLong(13, (long)flag);
            }
            if (notification.getSpam() == null) {
                flag = null;
            }
            else {
                flag = (notification.getSpam() ? 1 : 0);
            }
            if (flag == null) {
                statement.bindNull(14);
            }
            else {
                statement.bindLong(14, (long)flag);
            }
            // Positions 15 to 17 go back to plain text columns.
            if (notification.getNotificationObservation() == null) {
                statement.bindNull(15);
            }
            else {
                statement.bindString(15, notification.getNotificationObservation());
            }
            if (notification.getDateSpam() == null) {
                statement.bindNull(16);
            }
            else {
                statement.bindString(16, notification.getDateSpam());
            }
            if (notification.getNotificationReason() == null) {
                statement.bindNull(17);
            }
            else {
                statement.bindString(17, notification.getNotificationReason());
            }
            // The CurrentStatus object is stored as JSON text from CurrentStatusJson.toJson2, and
            // readNotification parses it back with Gson, so both sides must agree on the JSON
            // shape. A null result binds NULL.
            final String currentStatusJson = CurrentStatusJson.toJson2(notification.getCurrentStatus());
            if (currentStatusJson == null) {
                statement.bindNull(18);
            }
            else {
                statement.bindString(18, currentStatusJson);
            }
            // Positions 19 to 21 are text columns with the same null handling.
            if (notification.getFilterNotification() == null) {
                statement.bindNull(19);
            }
            else {
                statement.bindString(19, notification.getFilterNotification());
            }
            if (notification.getCompanyID() == null) {
                statement.bindNull(20);
            }
            else {
                statement.bindString(20, notification.getCompanyID());
            }
            if (notification.getDocumentUser() == null) {
                statement.bindNull(21);
            }
            else {
                statement.bindString(21, notification.getDocumentUser());
            }
            if (notification.getReadingFinishUserRequiredSignature() == null) {
                flag = null;
            }
            else {
                flag = (notification.getReadingFinishUserRequiredSignature() ? 1 : 0);
            }
            if (flag == null) {
                statement.bindNull(22);
            }
            else {
                statement.bindLong(22, (long)flag);
            }
            if (notification.getCanNotificationShared() == null) {
                flag = null;
            }
            else {
                flag = (notification.getCanNotificationShared() ? 1 : 0);
            }
            if (flag == null) {
                statement.bindNull(23);
            }
            else {
                statement.bindLong(23, (long)flag);
            }
            // Same 1/0/NULL encoding as the other flags, built through canMarkedWrong instead of
            // flag; for example TRUE gives n = 1 and binds 1 at position 24.
            if (notification.getCanMarkedWrongNotification() != null) {
                int n;
                if (notification.getCanMarkedWrongNotification()) {
                    n = 1;
                }
                else {
                    n = 0;
                }
                canMarkedWrong = n;
            }
            if (canMarkedWrong == null) {
                statement.bindNull(24);
            }
            else {
                statement.bindLong(24, (long)canMarkedWrong);
            }
            // Last of the 25 placeholders; statusId is bound as a number with no boolean
            // conversion, and null binds NULL.
            if (notification.getStatusId() == null) {
                statement.bindNull(25);
            }
            else {
                statement.bindLong(25, (long)notification.getStatusId());
            }
        }

        /**
         * With INSERT OR REPLACE, a row that clashes with an existing one on a unique or primary
         * key replaces that row instead of making the insert fail. The 25 columns listed here fix
         * the positions bind uses, and there are exactly 25 placeholders to match.
         */
        @Override
        public String createQuery() {
            return "INSERT OR REPLACE INTO `notification` (`notificationID`,`subject`,`description`,`notificationDate`,`notificationReadDate`,`arrivalDate`,`signatureDate`,`reqReadEvent`,`reqSignature`,`reqReceived`,`isSigned`,`isRejected`,`isWrongNotification`,`isSpam`,`notificationObservation`,`dateSpam`,`notificationReason`,`currentStatus`,`filter_notification`,`companyID`,`documentUser`,`isReadingFinishUserRequiredSignature`,`canNotificationShared`,`canMarkedWrongNotification`,`statusId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Takes the database Room supplies and creates the insertion adapter once against it.
     */
    public NotificationDaoImpl(final RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfNotification = new NotificationInsertionAdapter(db);
    }

    /**
     * Returns the first column of every result row as text, in cursor order, whatever that column
     * is named. A NULL cell adds a null entry, and an empty result gives an empty list.
     */
    @Override
    public List<String> getNotificationIdsRaw(final SimpleSQLiteQuery obj) {
        // Room guard that throws if this blocking call is made from a coroutine context belonging
        // to a suspending transaction; every query method in this class starts with it.
        this.__db.assertNotSuspendingTransaction();
        // The cursor belongs to this method and stays open until the finally block below closes
        // it, even when reading a row throws.
        final Cursor query = DBUtil.query(this.__db, obj, false, null);
        try {
            // Sized to the row count up front so the list does not grow while filling.
            final ArrayList<String> list = new ArrayList<String>(query.getCount());
            // A new cursor sits before the first row, so moveToNext visits each row exactly once
            // and the loop ends after the last.
            while (query.moveToNext()) {
                String string;
                if (query.isNull(0)) {
                    string = null;
                }
                else {
                    string = query.getString(0);
                }
                list.add(string);
            }
            return list;
        }
        finally {
            query.close();
        }
    }

    /**
     * Maps every row through readNotification; columns absent from the query's projection leave
     * the matching fields unset. The body is the same as in getNotificationsByQuery,
     * getNotificationsFiltered and getNotificationsRaw.
     */
    @Override
    public List<Notification> getNotificationsBySupportQuery(final SupportSQLiteQuery supportSQLiteQuery) {
        this.__db.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(this.__db, supportSQLiteQuery, false, null);
        try {
            final ArrayList<Notification> list = new ArrayList<Notification>(query.getCount());
            while (query.moveToNext()) {
                list.add(this.readNotification(query));
            }
            return list;
        }
        finally {
            query.close();
        }
    }

    /**
     * Behaves like getNotificationsBySupportQuery: one Notification per row in cursor order, and
     * an empty list when nothing matches.
     */
    @Override
    public List<Notification> getNotificationsByQuery(final SupportSQLiteQuery supportSQLiteQuery) {
        this.__db.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(this.__db, supportSQLiteQuery, false, null);
        try {
            final ArrayList<Notification> list = new ArrayList<Notification>(query.getCount());
            while (query.moveToNext()) {
                list.add(this.readNotification(query));
            }
            return list;
        }
        finally {
            query.close();
        }
    }

    /**
     * Reads the first column of each row as an int, keeping NULL as null; for example rows 3,
     * NULL, 7 give [3, null, 7].
     */
    @Override
    public List<Integer> getIntegerColumnRaw(final SupportSQLiteQuery obj) {
        this.__db.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(this.__db, obj, false, null);
        try {
            final ArrayList<Integer> list = new ArrayList<Integer>(query.getCount());
            while (query.moveToNext()) {
                Integer value;
                if (query.isNull(0)) {
                    value = null;
                }
                else {
                    value = query.getInt(0);
                }
                list.add(value);
            }
            return list;
        }
        finally {
            query.close();
        }
    }

    /**
     * Same row-by-row mapping through readNotification as the other list queries; the filtering
     * comes entirely from the SQL passed in.
     */
    @Override
    public List<Notification> getNotificationsFiltered(final SupportSQLiteQuery supportSQLiteQuery) {
        this.__db.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(this.__db, supportSQLiteQuery, false, null);
        try {
            final ArrayList<Notification> list = new ArrayList<Notification>(query.getCount());
            while (query.moveToNext()) {
                list.add(this.readNotification(query));
            }
            return list;
        }
        finally {
            query.close();
        }
    }

    /**
     * Reads only the first column of the first row and ignores any further rows. An empty result
     * yields 0, so a returned 0 does not distinguish no row from a stored zero.
     */
    @Override
    public int getIntRaw(final SimpleSQLiteQuery obj) {
        this.__db.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(this.__db, obj, false, null);
        try {
            int result;
            if (query.moveToFirst()) {
                result = query.getInt(0);
            }
            else {
                result = 0;
            }
            return result;
        }
        finally {
            query.close();
        }
    }

    /**
     * Builds a Notification from the first row only, or returns null when the query matches
     * nothing, so callers must handle null.
     */
    @Override
    public Notification getNotificationRaw(final SimpleSQLiteQuery obj) {
        this.__db.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(this.__db, obj, false, null);
        try {
            Notification notification;
            if (query.moveToFirst()) {
                notification = this.readNotification(query);
            }
            else {
                notification = null;
            }
            return notification;
        }
        finally {
            query.close();
        }
    }

    /**
     * Same as getNotificationsBySupportQuery but takes a SimpleSQLiteQuery; an empty result gives
     * an empty list.
     */
    @Override
    public List<Notification> getNotificationsRaw(final SimpleSQLiteQuery obj) {
        this.__db.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(this.__db, obj, false, null);
        try {
            final ArrayList<Notification> list = new ArrayList<Notification>(query.getCount());
            while (query.moveToNext()) {
                list.add(this.readNotification(query));
            }
            return list;
        }
        finally {
            query.close();
        }
    }

    /**
     * Returns the first column of the first row, or null both when there are no rows and when that
     * cell is NULL.
     */
    @Override
    public String getStringRaw(final SupportSQLiteQuery obj) {
        this.__db.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(this.__db, obj, false, null);
        try {
            String string;
            // The && short-circuits, so isNull is only called once moveToFirst has placed the
            // cursor on a real row.
            if (query.moveToFirst() && !query.isNull(0)) {
                string = query.getString(0);
            }
            else {
                string = null;
            }
            return string;
        }
        finally {
            query.close();
        }
    }

    /**
     * Same first-row, first-column read as getIntRaw; for example a COUNT query that matches 4
     * rows returns 4, and an empty cursor returns 0.
     */
    @Override
    public int countRaw(final SimpleSQLiteQuery obj) {
        this.__db.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(this.__db, obj, false, null);
        try {
            int result;
            if (query.moveToFirst()) {
                result = query.getInt(0);
            }
            else {
                result = 0;
            }
            return result;
        }
        finally {
            query.close();
        }
    }

    /**
     * Runs the statement through a query cursor and returns the integer in the first column of the
     * first result row, or 0 when there is none. What that number means depends on what the
     * supplied SQL selects.
     */
    @Override
    public int deleteRaw(final SimpleSQLiteQuery obj) {
        this.__db.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(this.__db, obj, false, null);
        try {
            int result;
            if (query.moveToFirst()) {
                result = query.getInt(0);
            }
            else {
                result = 0;
            }
            return result;
        }
        finally {
            query.close();
        }
    }

    /**
     * Same cursor pattern as deleteRaw: the first integer of the first result row, else 0.
     */
    @Override
    public int updateRaw(final SupportSQLiteQuery obj) {
        this.__db.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(this.__db, obj, false, null);
        try {
            int result;
            if (query.moveToFirst()) {
                result = query.getInt(0);
            }
            else {
                result = 0;
            }
            return result;
        }
        finally {
            query.close();
        }
    }

    /**
     * Writes the whole list in one transaction. If any bind or insert throws, endTransaction rolls
     * back all the rows and the exception propagates. On success it returns one row id per input
     * notification in list order, and an empty list gives an empty result.
     */
    @Override
    public List<Long> insertNotifications(final List<Notification> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        List<Long> result;
        try {
            final List<Long> ids = this.__insertionAdapterOfNotification.insertAndReturnIdsList(list);
            // Marks the transaction for commit; without this call endTransaction would roll back
            // even when every insert worked.
            this.__db.setTransactionSuccessful();
            result = ids;
        }
        finally {
            // Runs whether or not the insert threw, so the transaction begun above is always
            // ended.
            this.__db.endTransaction();
        }
        return result;
    }

    /**
     * Reads the cursor's current row without moving it, so the caller must first position it with
     * moveToFirst or moveToNext. getColumnIndex returns -1 for a column missing from the
     * projection, and then the matching setter is skipped and the field keeps whatever the
     * Notification constructor gave it. For example, a query selecting only notificationID and
     * isSpam fills just those two fields.
     */
    public final Notification readNotification(final Cursor cursor) {
        final int notificationIdIndex = cursor.getColumnIndex("notificationID");
        final int subjectIndex = cursor.getColumnIndex("subject");
        final int descriptionIndex = cursor.getColumnIndex("description");
        final int notificationDateIndex = cursor.getColumnIndex("notificationDate");
        final int notificationReadDateIndex = cursor.getColumnIndex("notificationReadDate");
        final int arrivalDateIndex = cursor.getColumnIndex("arrivalDate");
        final int signatureDateIndex = cursor.getColumnIndex("signatureDate");
        final int reqReadEventIndex = cursor.getColumnIndex("reqReadEvent");
        final int reqSignatureIndex = cursor.getColumnIndex("reqSignature");
        final int reqReceivedIndex = cursor.getColumnIndex("reqReceived");
        final int signedIndex = cursor.getColumnIndex("isSigned");
        final int rejectedIndex = cursor.getColumnIndex("isRejected");
        final int wrongNotificationIndex = cursor.getColumnIndex("isWrongNotification");
        final int spamIndex = cursor.getColumnIndex("isSpam");
        final int observationIndex = cursor.getColumnIndex("notificationObservation");
        final int dateSpamIndex = cursor.getColumnIndex("dateSpam");
        final int reasonIndex = cursor.getColumnIndex("notificationReason");
        final int currentStatusIndex = cursor.getColumnIndex("currentStatus");
        final int filterIndex = cursor.getColumnIndex("filter_notification");
        final int companyIdIndex = cursor.getColumnIndex("companyID");
        final int documentUserIndex = cursor.getColumnIndex("documentUser");
        final int readingFinishIndex = cursor.getColumnIndex("isReadingFinishUserRequiredSignature");
        final int sharedIndex = cursor.getColumnIndex("canNotificationShared");
        final int markedWrongIndex = cursor.getColumnIndex("canMarkedWrongNotification");
        final int statusIdIndex = cursor.getColumnIndex("statusId");
        final Notification notification = new Notification();
        // The labeled block reads notificationID and subject, each only when its column exists;
        // the breaks skip the subject read when subjectIndex is -1. Traced: id present and subject
        // absent sets only the id, id absent and subject present sets only the subject, and both
        // absent sets neither.
        idAndSubject: {
            if (notificationIdIndex != -1) {
                String id;
                if (cursor.isNull(notificationIdIndex)) {
                    id = null;
                }
                else {
                    id = cursor.getString(notificationIdIndex);
                }
                notification.setNotificationID(id);
                if (subjectIndex == -1) {
                    break idAndSubject;
                }
            }
            else if (subjectIndex == -1) {
                break idAndSubject;
            }
            String subject;
            if (cursor.isNull(subjectIndex)) {
                subject = null;
            }
            else {
                subject = cursor.getString(subjectIndex);
            }
            notification.setSubject(subject);
        }
        // Text columns from here on follow one pattern: skipped when the column is absent, null
        // for a NULL cell, otherwise the string.
        if (descriptionIndex != -1) {
            String text;
            if (cursor.isNull(descriptionIndex)) {
                text = null;
            }
            else {
                text = cursor.getString(descriptionIndex);
            }
            notification.setDescription(text);
        }
        if (notificationDateIndex != -1) {
            String text;
            if (cursor.isNull(notificationDateIndex)) {
                text = null;
            }
            else {
                text = cursor.getString(notificationDateIndex);
            }
            notification.setNotificationDate(text);
        }
        if (notificationReadDateIndex != -1) {
            String text;
            if (cursor.isNull(notificationReadDateIndex)) {
                text = null;
            }
            else {
                text = cursor.getString(notificationReadDateIndex);
            }
            notification.setNotificationReadDate(text);
        }
        if (arrivalDateIndex != -1) {
            String text;
            if (cursor.isNull(arrivalDateIndex)) {
                text = null;
            }
            else {
                text = cursor.getString(arrivalDateIndex);
            }
            notification.setArrivalDate(text);
        }
        if (signatureDateIndex != -1) {
            String text;
            if (cursor.isNull(signatureDateIndex)) {
                text = null;
            }
            else {
                text = cursor.getString(signatureDateIndex);
            }
            notification.setSignatureDate(text);
        }
        // Flags are stored as integers: NULL gives null, 0 gives false and any other value true,
        // so a stored 2 or -1 reads back as true. This reverses the 1/0/NULL encoding in bind.
        if (reqReadEventIndex != -1) {
            Integer rawValue;
            if (cursor.isNull(reqReadEventIndex)) {
                rawValue = null;
            }
            else {
                rawValue = cursor.getInt(reqReadEventIndex);
            }
            Boolean flag;
            if (rawValue == null) {
                flag = null;
            }
            else {
                flag = (rawValue != 0);
            }
            notification.setReqReadEvent(flag);
        }
        if (reqSignatureIndex != -1) {
            Integer rawValue;
            if (cursor.isNull(reqSignatureIndex)) {
                rawValue = null;
            }
            else {
                rawValue = cursor.getInt(reqSignatureIndex);
            }
            Boolean flag;
            if (rawValue == null) {
                flag = null;
            }
            else {
                flag = (rawValue != 0);
            }
            notification.setReqSignature(flag);
        }
        if (reqReceivedIndex != -1) {
            Integer rawValue;
            if (cursor.isNull(reqReceivedIndex)) {
                rawValue = null;
            }
            else {
                rawValue = cursor.getInt(reqReceivedIndex);
            }
            Boolean flag;
            if (rawValue == null) {
                flag = null;
            }
            else {
                flag = (rawValue != 0);
            }
            notification.setReqReceived(flag);
        }
        if (signedIndex != -1) {
            Integer rawValue;
            if (cursor.isNull(signedIndex)) {
                rawValue = null;
            }
            else {
                rawValue = cursor.getInt(signedIndex);
            }
            Boolean flag;
            if (rawValue == null) {
                flag = null;
            }
            else {
                flag = (rawValue != 0);
            }
            notification.setSigned(flag);
        }
        if (rejectedIndex != -1) {
            Integer rawValue;
            if (cursor.isNull(rejectedIndex)) {
                rawValue = null;
            }
            else {
                rawValue = cursor.getInt(rejectedIndex);
            }
            Boolean flag;
            if (rawValue == null) {
                flag = null;
            }
            else {
                flag = (rawValue != 0);
            }
            notification.setRejected(flag);
        }
        if (wrongNotificationIndex != -1) {
            Integer rawValue;
            if (cursor.isNull(wrongNotificationIndex)) {
                rawValue = null;
            }
            else {
                rawValue = cursor.getInt(wrongNotificationIndex);
            }
            Boolean flag;
            if (rawValue == null) {
                flag = null;
            }
            else {
                flag = (rawValue != 0);
            }
            notification.setWrongNotification(flag);
        }
        if (spamIndex != -1) {
            Integer rawValue;
            if (cursor.isNull(spamIndex)) {
                rawValue = null;
            }
            else {
                rawValue = cursor.getInt(spamIndex);
            }
            Boolean flag;
            if (rawValue == null) {
                flag = null;
            }
            else {
                flag = (rawValue != 0);
            }
            notification.setSpam(flag);
        }
        if (observationIndex != -1) {
            String text;
            if (cursor.isNull(observationIndex)) {
                text = null;
            }
            else {
                text = cursor.getString(observationIndex);
            }
            notification.setNotificationObservation(text);
        }
        if (dateSpamIndex != -1) {
            String text;
            if (cursor.isNull(dateSpamIndex)) {
                text = null;
            }
            else {
                text = cursor.getString(dateSpamIndex);
            }
            notification.setDateSpam(text);
        }
        if (reasonIndex != -1) {
            String text;
            if (cursor.isNull(reasonIndex)) {
                text = null;
            }
            else {
                text = cursor.getString(reasonIndex);
            }
            notification.setNotificationReason(text);
        }
        if (currentStatusIndex != -1) {
            String s;
            if (cursor.isNull(currentStatusIndex)) {
                s = null;
            }
            else {
                s = cursor.getString(currentStatusIndex);
            }
            // Parses the JSON text written by bind with a new Gson instance; Gson returns null for
            // a null string, so a NULL cell gives a null currentStatus. Malformed JSON makes
            // fromJson throw, which aborts the caller's read, and the caller's finally still
            // closes the cursor.
            notification.setCurrentStatus((CurrentStatus)new Gson().fromJson(s, CurrentStatus.class));
        }
        if (filterIndex != -1) {
            String text;
            if (cursor.isNull(filterIndex)) {
                text = null;
            }
            else {
                text = cursor.getString(filterIndex);
            }
            notification.setFilterNotification(text);
        }
        if (companyIdIndex != -1) {
            String text;
            if (cursor.isNull(companyIdIndex)) {
                text = null;
            }
            else {
                text = cursor.getString(companyIdIndex);
            }
            notification.setCompanyID(text);
        }
        if (documentUserIndex != -1) {
            String text;
            if (cursor.isNull(documentUserIndex)) {
                text = null;
            }
            else {
                text = cursor.getString(documentUserIndex);
            }
            notification.setDocumentUser(text);
        }
        if (readingFinishIndex != -1) {
            Integer rawValue;
            if (cursor.isNull(readingFinishIndex)) {
                rawValue = null;
            }
            else {
                rawValue = cursor.getInt(readingFinishIndex);
            }
            Boolean flag;
            if (rawValue == null) {
                flag = null;
            }
            else {
                flag = (rawValue != 0);
            }
            notification.setReadingFinishUserRequiredSignature(flag);
        }
        if (sharedIndex != -1) {
            Integer rawValue;
            if (cursor.isNull(sharedIndex)) {
                rawValue = null;
            }
            else {
                rawValue = cursor.getInt(sharedIndex);
            }
            Boolean flag;
            if (rawValue == null) {
                flag = null;
            }
            else {
                flag = (rawValue != 0);
            }
            notification.setCanNotificationShared(flag);
        }
        // Decoded with the same flag rule, pairing with position 24 in bind.
        if (markedWrongIndex != -1) {
            Integer rawValue;
            if (cursor.isNull(markedWrongIndex)) {
                rawValue = null;
            }
            else {
                rawValue = cursor.getInt(markedWrongIndex);
            }
            Boolean flag;
            if (rawValue == null) {
                flag = null;
            }
            else {
                flag = (rawValue != 0);
            }
            notification.setCanMarkedWrongNotification(flag);
        }
        // statusId keeps NULL as null and is otherwise the plain integer, with no boolean
        // conversion.
        if (statusIdIndex != -1) {
            Integer statusId;
            if (cursor.isNull(statusIdIndex)) {
                statusId = null;
            }
            else {
                statusId = cursor.getInt(statusIdIndex);
            }
            notification.setStatusId(statusId);
        }
        // A new object is built on every call; nothing is cached between rows.
        return notification;
    }
}
