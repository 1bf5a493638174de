package com.dramevik.eventsemitter.internal.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import app.cash.sqldelight.Query;
import app.cash.sqldelight.Transacter;
import app.cash.sqldelight.db.QueryResult;
import app.cash.sqldelight.db.SqlCursor;
import app.cash.sqldelight.db.SqlDriver;
import app.cash.sqldelight.db.SqlPreparedStatement;
import com.dramevik.eventsemitter.api.Event;
import com.dramevik.eventsemitter.api.Header;
import com.dramevik.eventsemitter.api.Priority;
import com.dramevik.eventsemitter.internal.Repository;
import com.dramevik.eventsemitter.internal.database.Dao;
import com.dramevik.eventsemitter.internal.database.eventsemitterkmp.EventsDatabaseImpl;
import com.dramevik.eventsemitter.internal.model.Status;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventStoreAndBatchTest {

    /** SqlDriver over the platform SQLite, so the app's queries run as written. */
    static final class PlatformDriver implements SqlDriver {
        final SQLiteDatabase db = SQLiteDatabase.create(null);
        Transacter.Transaction current;

        @SuppressWarnings("unchecked")
        static <T> QueryResult<T> value(T v) {
            try {
                return (QueryResult<T>) QueryResult.Value.class.getMethod("box-impl", Object.class).invoke(null, v);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }

        @Override
        public <R> QueryResult<R> executeQuery(Integer id, String sql,
                Function1<? super SqlCursor, ? extends QueryResult<R>> mapper, int n,
                Function1<? super SqlPreparedStatement, Unit> binders) {
            String[] args = new String[n];
            if (binders != null) binders.invoke(new SqlPreparedStatement() {
                @Override public void bindBytes(int i, byte[] b) { throw new UnsupportedOperationException(); }
                @Override public void bindLong(int i, Long v) { args[i] = String.valueOf(v); }
                @Override public void bindDouble(int i, Double v) { args[i] = String.valueOf(v); }
                @Override public void bindString(int i, String v) { args[i] = v; }
                @Override public void bindBoolean(int i, Boolean v) { args[i] = v ? "1" : "0"; }
            });
            try (Cursor c = db.rawQuery(sql, args)) {
                return mapper.invoke(new SqlCursor() {
                    @Override public QueryResult<Boolean> next() { return value(c.moveToNext()); }
                    @Override public String getString(int i) { return c.isNull(i) ? null : c.getString(i); }
                    @Override public Long getLong(int i) { return c.isNull(i) ? null : c.getLong(i); }
                    @Override public byte[] getBytes(int i) { return c.getBlob(i); }
                    @Override public Double getDouble(int i) { return c.getDouble(i); }
                    @Override public Boolean getBoolean(int i) { return c.getLong(i) != 0; }
                });
            }
        }

        @Override
        public QueryResult<Long> execute(Integer id, String sql, int n, Function1<? super SqlPreparedStatement, Unit> binders) {
            SQLiteStatement st = db.compileStatement(sql);
            if (binders != null) binders.invoke(new SqlPreparedStatement() {
                @Override public void bindBytes(int i, byte[] b) { st.bindBlob(i + 1, b); }
                @Override public void bindLong(int i, Long v) { st.bindLong(i + 1, v); }
                @Override public void bindDouble(int i, Double v) { st.bindDouble(i + 1, v); }
                @Override public void bindString(int i, String v) { st.bindString(i + 1, v); }
                @Override public void bindBoolean(int i, Boolean v) { st.bindLong(i + 1, v ? 1 : 0); }
            });
            st.execute();
            st.close();
            return value(0L);
        }

        @Override
        public QueryResult<Transacter.Transaction> newTransaction() {
            db.beginTransaction();
            Transacter.Transaction enclosing = current;
            current = new Transacter.Transaction() {
                @Override protected Transacter.Transaction getEnclosingTransaction() { return enclosing; }
                @Override protected QueryResult<Unit> endTransaction(boolean successful) {
                    if (successful) db.setTransactionSuccessful();
                    db.endTransaction();
                    current = enclosing;
                    return value(Unit.INSTANCE);
                }
            };
            return value(current);
        }

        @Override public Transacter.Transaction currentTransaction() { return current; }
        @Override public void addListener(String[] keys, Query.Listener l) { }
        @Override public void removeListener(String[] keys, Query.Listener l) { }
        @Override public void notifyListeners(String... keys) { }
        @Override public void close() { db.close(); }
    }

    private PlatformDriver driver;
    private Repository repository;

    @SuppressWarnings("unchecked")
    private static <T> T run(Function1<Continuation<? super T>, Object> call) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke((Continuation<? super T>) c));
    }

    @Before
    public void setUp() {
        driver = new PlatformDriver();
        ((app.cash.sqldelight.db.SqlSchema<?>) EventsDatabaseImpl.Schema.INSTANCE).create(driver);
        repository = new Repository(new Dao(new EventsDatabaseImpl(driver)));
    }

    @After
    public void tearDown() {
        driver.close();
    }

    private static Event event(String id, String payload) {
        return new Event(new Header(1, id, "credential.added", "tenant", "corr", "wallet", "2026-01-01T00:00:00Z"), payload);
    }

    /** What emit does with an event's serialized form. */
    private void store(String id, String payload) throws InterruptedException {
        String content = "{\"header\":{\"eventID\":\"" + id + "\"},\"payload\":" + payload + "}";
        run(c -> new StoreEventUseCase(repository).invoke(content, Priority.CRITICAL, c));
    }

    @Test
    public void storedEventsAreBatchedTogetherAndHandedOutForSending() throws Exception {
        store("e1", "{\"documentId\":\"D1\"}");
        store("e2", "{\"documentId\":\"D2\"}");

        Batch batch = run(c -> new CalculateBatchUseCase(repository).invoke(c));
        assertTrue(batch instanceof Batch.Incomplete);
        List<Long> ids = ((Batch.Incomplete) batch).getIds();
        assertEquals(2, ids.size());
        assertEquals(0, this.<List<?>>run(c -> repository.getAllEventsMetadata(Status.NEW, c)).size());

        List<String> contents = run(c -> repository.getContentsForSending(ids, c));
        assertEquals("{\"header\":{\"eventID\":\"e1\"},\"payload\":{\"documentId\":\"D1\"}}", contents.get(0));
        assertEquals(2, this.<List<?>>run(c -> repository.getAllEventsMetadata(Status.SENDING, c)).size());
    }

    @Test
    public void batchStopsAtFiveMegabytesAndPutsTheRestBackAsNew() throws Exception {
        char[] big = new char[990_000];
        Arrays.fill(big, 'x');
        String payload = "{\"blob\":\"" + new String(big) + "\"}";
        for (int i = 0; i < 6; i++) store("e" + i, payload);

        Batch batch = run(c -> new CalculateBatchUseCase(repository).invoke(c));
        assertTrue(batch instanceof Batch.Complete);
        assertEquals(5, ((Batch.Complete) batch).getIds().size());
        assertEquals(1, this.<List<?>>run(c -> repository.getAllEventsMetadata(Status.NEW, c)).size());
    }

    @Test
    public void eventsWithoutIdOrOverOneMegabyteAreRefused() throws Exception {
        try {
            new CheckEventHeaderUseCase().invoke(event("", "{}"));
            fail("empty event id accepted");
        } catch (HeaderCheckFailure expected) {
        }
        char[] huge = new char[1_000_000];
        Arrays.fill(huge, 'x');
        try {
            store("e2", "{\"blob\":\"" + new String(huge) + "\"}");
            fail("oversized event stored");
        } catch (EventSizeOverflowException expected) {
        }
        assertEquals(Collections.emptyList(), this.<List<Long>>run(repository::getAll));
    }
}
