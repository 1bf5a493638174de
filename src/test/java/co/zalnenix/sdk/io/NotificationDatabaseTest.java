package co.zalnenix.sdk.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;
import androidx.sqlite.db.SimpleSQLiteQuery;

import co.zalnenix.sdk.AttachmentQueries;
import co.zalnenix.sdk.PrincipalActivityCedulaSDK;
import co.zalnenix.sdk.model.entities.Attachment;
import co.zalnenix.sdk.model.entities.Company;
import co.zalnenix.sdk.model.entities.Configuration;
import co.zalnenix.sdk.model.entities.Hash;
import co.zalnenix.sdk.model.entities.Notification;
import co.zalnenix.sdk.model.entities.Reason;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The SDK's Room database on SQLite, with the schema of NotificationDatabase_Impl and the DAOs the inbox,
 *  reject/report, document and company-document screens call (their SQL is hidden in Parameters: plain queries here). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NotificationDatabaseTest.NoFileNames.class, instrumentedPackages = "co.zalnenix.sdk.io")
public class NotificationDatabaseTest {

    /** NotificationDatabase's static initializer only reads its two file names from Parameters, which can't load
     *  here (README); an in-memory database uses neither. */
    @Implements(NotificationDatabase.class)
    public static class NoFileNames {
        @Implementation protected static void __staticInitializer__() { }
    }

    private final NotificationDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(),
            NotificationDatabase.class).allowMainThreadQueries().build();

    @After
    public void close() {
        db.close();
        PrincipalActivityCedulaSDK.database = null;
    }

    private static Notification notification(String id, String company, String filter) {
        Notification n = new Notification();
        n.setNotificationID(id);
        n.setSubject("subject " + id);
        n.setCompanyID(company);
        n.setFilterNotification(filter);
        n.setReqSignature(true);
        n.setStatusId(3);
        return n;
    }

    private static Attachment attachment(String id, String notificationId) {
        Attachment a = new Attachment();
        a.setDocumentID(id);
        a.setFileName(id + ".pdf");
        a.setNotificationID(notificationId);
        return a;
    }

    private static SimpleSQLiteQuery sql(String text, Object... args) { return new SimpleSQLiteQuery(text, args); }

    @Test
    public void inboxListsFiltersCountsAndMarksNotificationsRead() {
        db.getNotificationDao().insertNotifications(Arrays.asList(
                notification("N1", "C1", "PENDING"), notification("N2", "C2", "READ"), notification("N3", "C1", "READ")));

        List<Notification> pending = db.getNotificationDao().getNotificationsByQuery(
                sql("SELECT * FROM notification WHERE filter_notification = ?", "PENDING"));
        assertEquals(1, pending.size());
        assertEquals("subject N1", pending.get(0).getSubject());
        assertEquals("C1", pending.get(0).getCompanyID());
        assertTrue(pending.get(0).getReqSignature());
        assertEquals(Integer.valueOf(3), pending.get(0).getStatusId());
        assertEquals(2, db.getNotificationDao().countRaw(sql("SELECT COUNT(*) FROM notification WHERE companyID = ?", "C1")));

        db.getNotificationDao().updateRaw(sql("UPDATE notification SET notificationReadDate = ? WHERE notificationID = ?",
                "2024-05-01", "N2"));
        assertEquals("2024-05-01", db.getNotificationDao().getNotificationRaw(
                sql("SELECT * FROM notification WHERE notificationID = ?", "N2")).getNotificationReadDate());

        // A refreshed notification replaces the stored one under the same id.
        db.getNotificationDao().insertNotifications(Collections.singletonList(notification("N1", "C1", "READ")));
        assertEquals(3, db.getNotificationDao().getNotificationsRaw(sql("SELECT * FROM notification")).size());
        assertEquals(0, db.getNotificationDao().countRaw(sql("SELECT COUNT(*) FROM notification WHERE filter_notification = ?", "PENDING")));
    }

    @Test
    public void reasonsAreFoundByTypeWithTheirWarnings() {
        db.getReasonDao().insertReasons(Arrays.asList(
                new Reason(1, null, "R1", 7, "Not mine", true, 2, "Tell the sender"),
                new Reason(2, null, "R2", 7, "Wrong amount", false, 1, null),
                new Reason(3, null, "R3", 1, "Duplicated", false, 1, null)));

        List<Reason> insurance = db.getReasonDao().findReasons(sql("SELECT * FROM reason WHERE typeId = ? ORDER BY `order`", 7));
        assertEquals(2, insurance.size());
        assertEquals("Wrong amount", insurance.get(0).getDescription());
        assertEquals("Not mine", insurance.get(1).getDescription());
        assertEquals("Tell the sender", insurance.get(1).getWarningText());
        assertTrue(insurance.get(1).isActiveObservation());
        assertEquals(7, insurance.get(1).getTypeId());
        assertEquals(1, db.getReasonDao().countReasons(sql("SELECT COUNT(*) FROM reason WHERE typeId = ?", 1)));
    }

    @Test
    public void documentsBelongToTheirNotificationAndKeepFavouritesOnRefresh() {
        PrincipalActivityCedulaSDK.database = db;
        db.getNotificationDao().insertNotifications(Collections.singletonList(notification("N1", "C1", "PENDING")));
        Attachment stored = attachment("D1", "N1");
        stored.setFavorite(true);
        stored.setReceptionDate("2024-04-30");
        db.getAttachmentDao().insertAll(Arrays.asList(stored, attachment("D2", "N1")));

        // A refresh from the server carries neither the favourite flag nor the reception date: both are kept.
        Attachment fresh = attachment("D1", "N1");
        fresh.setDocumentName("renamed");
        new AttachmentQueries().saveAttachments(Collections.singletonList(fresh),
                db.getAttachmentDao().queryAttachmentsSimple(sql("SELECT * FROM attachment")));
        Attachment d1 = db.getAttachmentDao().queryFirstAttachment(sql("SELECT * FROM attachment WHERE documentID = ?", "D1"));
        assertEquals("renamed", d1.getDocumentName());
        assertTrue(d1.isFavorite());
        assertEquals("2024-04-30", d1.getReceptionDate());
        assertEquals("N1", d1.getNotificationID());

        d1.setReadDate("2024-05-02");
        d1.setFavorite(false);
        assertEquals(1, db.getAttachmentDao().update(d1));
        d1 = db.getAttachmentDao().queryFirstAttachment(sql("SELECT * FROM attachment WHERE documentID = ?", "D1"));
        assertEquals("2024-05-02", d1.getReadDate());
        assertFalse(d1.isFavorite());

        // Deleting the notification takes its documents with it (foreign key, ON DELETE CASCADE).
        db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM notification WHERE notificationID = 'N1'");
        assertTrue(db.getAttachmentDao().queryAttachmentsSimple(sql("SELECT * FROM attachment")).isEmpty());
    }

    @Test
    public void companiesOfTheDocumentFoldersAreFoundByIdAndPriority() {
        db.getCompanyDao().insertCompanies(Arrays.asList(new Company("C1", "Bank", "Bogota", "a@bank.co", "CA1", 2),
                new Company("C2", "Insurer", null, null, null, 1)));

        Company bank = db.getCompanyDao().findCompany(sql("SELECT * FROM company WHERE companyID = ?", "C1"));
        assertEquals("Bank", bank.getCompanyName());
        assertEquals("a@bank.co", bank.getEmail());
        assertEquals(Integer.valueOf(2), bank.getPriority());
        assertNull(db.getCompanyDao().findCompany(sql("SELECT * FROM company WHERE companyID = ?", "C9")));
        assertEquals(Arrays.asList("Insurer", "Bank"), db.getCompanyDao().findCompanyNames(
                sql("SELECT companyName FROM company ORDER BY priority")));
        assertEquals("C2", db.getCompanyDao().findCompanies(sql("SELECT * FROM company WHERE location IS NULL")).get(0).getCompanyID());
    }

    @Test
    public void configurationsAndHashesComeBackUnderTheIdsTheyWereStoredUnder() {
        db.getConfigurationDao().insertConfigurations(Collections.singletonList(new Configuration(7, 3, "X", "d", 14, null)));
        assertEquals(7, db.getConfigurationDao().getConfigurationsByNames(Collections.singletonList("X"), 14).get(0).getId());

        // A backup's hashes are restored by id, their primary key: each must keep its own.
        db.getHashDao().insertAll(Arrays.asList(new Hash(1, "a", "x"), new Hash(2, "b", "y")));
        List<Hash> hashes = db.getHashDao().findHashes(sql("SELECT * FROM hash ORDER BY id"));
        assertEquals(1, hashes.get(0).getId());
        assertEquals(2, hashes.get(1).getId());
    }
}
