package com.dramevik.mobileid.internal.credentials.db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import com.dramevik.mobileid.internal.credentials.BiometricProtection;
import com.dramevik.mobileid.internal.credentials.DataGroupRecord;
import com.dramevik.mobileid.internal.credentials.datagroups.SupportedDataGroups;
import com.dramevik.mobileid.sdk.core.security.encryption.datastore.Decrypted;
import com.dramevik.mobileid.sdk.core.security.encryption.datastore.Encrypted;

import credentials.CredentialBlobLoader;
import credentials.CredentialEntity;
import credentials.CryptoEngine;
import credentials.DataGroupStore;
import credentials.DataGroupEntity;
import credentials.DataGroupSummary;
import credentials.MediaEntity;
import credentials.MediaEntitySimple;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The wallet's credential store: Room over SQLite with data groups and media that go with their credential. */
@RunWith(RobolectricTestRunner.class)
public class CredentialsDatabaseTest {

    private final CredentialsDatabase db =
            Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CredentialsDatabase.class).build();

    private interface Call { Object call(Continuation<Object> c); }

    @SuppressWarnings("unchecked")
    private static <T> T run(Call call) throws Exception {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.call((Continuation<Object>) c));
    }

    private static CredentialEntity credential(String midUid) {
        return new CredentialEntity(midUid, "auth-" + midUid, "enc-" + midUid, 1700000000000L, false, BiometricProtection.STRONG);
    }

    private static byte[] bytes(int size) {
        byte[] b = new byte[size];
        new Random(size).nextBytes(b);
        return b;
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void storesACredentialWithItsDataGroupsAndMediaAndDeletesThemTogether() throws Exception {
        CredentialEntity first = credential("mid-1");
        run(c -> db.credentialDao().insertAll(new CredentialEntity[] {first, credential("mid-2")}, c));
        run(c -> db.mediaRecordDao().insertCredentials(new DataGroupEntity[] {
                new DataGroupEntity(0, "mid-1", "DG1", bytes(10)), new DataGroupEntity(0, "mid-2", "DG1", bytes(12))}, c));
        run(c -> db.dataGroupDao().insertMedia(new MediaEntity[] {
                new MediaEntity(0, "portrait", "mid-1", "image/jpeg", bytes(20))}, c));

        assertEquals(first, run(c -> db.credentialDao().findByMidUid("mid-1", c)));
        run(c -> db.credentialDao().updateProtection("mid-1", BiometricProtection.OFF, c));
        assertEquals(BiometricProtection.OFF,
                ((CredentialEntity) run(c -> db.credentialDao().findByMidUid("mid-1", c))).biometricProtection);

        List<DataGroupSummary> groups = run(c -> db.mediaRecordDao().find("mid-1", c));
        assertEquals(1, groups.size());
        assertEquals("DG1", groups.get(0).getName());
        assertEquals(groups.get(0), run(c -> db.mediaRecordDao().getMedia("mid-1", "DG1", c)));
        List<MediaEntitySimple> media = run(c -> db.dataGroupDao().find("mid-1", c));
        assertEquals("image/jpeg", media.get(0).getMediaType());

        // Deleting the credential takes its data groups and media with it; the other credential stays.
        run(c -> db.credentialDao().delete(first, c));
        assertNull(run(c -> db.credentialDao().findByMidUid("mid-1", c)));
        assertTrue(((List<?>) run(c -> db.mediaRecordDao().find("mid-1", c))).isEmpty());
        assertTrue(((List<?>) run(c -> db.dataGroupDao().find("mid-1", c))).isEmpty());
        assertEquals(Collections.singletonList("mid-2"), run(c -> db.credentialDao().getMidUids(c)));
        assertEquals(1, ((List<?>) run(c -> db.mediaRecordDao().find("mid-2", c))).size());
    }

    @Test
    public void blobsLargerThanOneChunkReadBackWhole() throws Exception {
        byte[] portrait = bytes(1048576 + 1000);
        byte[] group = bytes(2 * 1048576 + 7);
        run(c -> db.credentialDao().insertAll(new CredentialEntity[] {credential("mid-1")}, c));
        run(c -> db.dataGroupDao().insertMedia(new MediaEntity[] {new MediaEntity(0, "portrait", "mid-1", "image/jpeg", portrait)}, c));
        run(c -> db.mediaRecordDao().insertCredentials(new DataGroupEntity[] {new DataGroupEntity(0, "mid-1", "DG2", group)}, c));

        assertArrayEquals(portrait, run(c -> new CredentialBlobLoader(db.dataGroupDao(), "mid-1").load("portrait", c)));
        assertArrayEquals(group, run(c -> new CredentialBlobLoader(db.mediaRecordDao(), "mid-1").load("DG2", c)));
    }

    @Test
    public void aCredentialsSignedTreeAndSimpleGroupsAreFoundUnderTheNamesTheIssuerIsAskedFor() throws Exception {
        run(c -> db.credentialDao().insertAll(new CredentialEntity[] {credential("mid-1")}, c));
        DataGroupStore store = new DataGroupStore("mid-1", db, new CryptoEngine() {
            @Override public Object decrypt(Encrypted encrypted, Continuation<? super Decrypted> c) {
                return new Decrypted.DecryptedByteArray(encrypted.getCipher());
            }
            @Override public Object encrypt(Decrypted decrypted, Continuation<? super Encrypted> c) {
                return new Encrypted(decrypted.toDecryptedByteArray().getPlainData());
            }
        });
        List<String> names = SupportedDataGroups.Companion.names();
        for (String name : names) {
            run(c -> store.set(new DataGroupRecord(name, name.getBytes()), c));
        }
        assertEquals(names.get(0), ((DataGroupRecord) run(store::signedTree)).getName());
        assertEquals(names.get(1), ((DataGroupRecord) run(store::simple)).getName());
    }
}
