/*
 * Room data access for the media table, keyed by a credential's mid_uid. Writes go through
 * InsertMediaCallable and DeleteMediaCallable, which run inside a transaction via
 * CoroutinesRoom.execute(..., true, ...). Reads bind their parameters immediately, then run a
 * Callable off the caller's coroutine that opens a cursor, maps the rows and releases both the
 * cursor and the query in a finally block. Content can be read whole-length first and then in 1
 * MiB pieces via getMediaLength and readMediaChunk.
 */
package credentials;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.dramevik.mobileid.internal.credentials.db.CredentialsDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CredentialsMediaDao implements MediaDao {
    /**
     * This database is shared with the callables, which use it to open transactions and run
     * queries.
     */
    public final RoomDatabase database;
    /**
     * Both statement objects are created once per DAO and reused across calls.
     */
    public final MediaDeleteStatement mediaDeleteStatement;
    public final MediaInsertAdapter mediaInsertAdapter;

    public CredentialsMediaDao(CredentialsDatabase credentialsDatabase) {
        this.database = credentialsDatabase;
        this.mediaInsertAdapter = new MediaInsertAdapter(credentialsDatabase);
        this.mediaDeleteStatement = new MediaDeleteStatement(credentialsDatabase);
    }

    @Override
    public final Object insertMedia(MediaEntity[] mediaEntityArr, Continuation<? super Unit> manipulateContinuation) {
        // The second argument, true, asks Room to run the callable in a transaction.
        return CoroutinesRoom.execute(this.database, true, new InsertMediaCallable(this, mediaEntityArr), manipulateContinuation);
    }

    @Override
    public final Object find(String str, Continuation<? super List<MediaEntitySimple>> continuation) {
        // The query is acquired from Room's pool and must be released after use, which each
        // callable does in its finally block.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT id, media_id, media_type FROM media WHERE credential_mid_uid = ?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // false means no transaction; the cancellation signal lets the query stop if the coroutine
        // is cancelled.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<MediaEntitySimple>>() {
            @Override
            public List<MediaEntitySimple> call() throws Exception {
                Cursor query = DBUtil.query(CredentialsMediaDao.this.database, acquire, false, null);
                try {
                    // Presizing with the row count avoids regrowing the list while rows are added.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Column indices follow the SELECT order: 0 is id, 1 is media_id and 2 is
                        // media_type. SQL NULL becomes Java null for both strings.
                        arrayList.add(new MediaEntitySimple(query.getInt(0), query.isNull(1) ? null : query.getString(1), query.isNull(2) ? null : query.getString(2)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteMedia(String str, Continuation<? super Unit> packageContinuation) {
        // The delete runs transactionally through DeleteMediaCallable, which binds the mid_uid to
        // the shared statement.
        return CoroutinesRoom.execute(this.database, true, new DeleteMediaCallable(this, str), packageContinuation);
    }

    @Override
    public final Object getMediaLength(String str, String str2, Continuation<? super Integer> continuation) {
        // For a BLOB column, length() counts bytes, so this gives the content's size in bytes.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT length(media_content) from media WHERE credential_mid_uid = ? AND media_id = ? LIMIT 1", 2);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        if (str2 == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str2);
        }
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                Cursor query = DBUtil.query(CredentialsMediaDao.this.database, acquire, false, null);
                try {
                    // The result is null both when no row matches and when media_content is NULL.
                    return query.moveToFirst() && !query.isNull(0) ? Integer.valueOf(query.getInt(0)) : null;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object readMediaChunk(String str, String str2, int i, Continuation<? super byte[]> chunkContinuation) {
        // SQLite substr on a BLOB is 1-based and counts bytes.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT substr(media_content, ?, ?) from media WHERE credential_mid_uid = ? AND media_id = ? LIMIT 1", 4);
        // i is the 1-based start byte. Reading 2,500,000 bytes takes starts 1, 1048577 and
        // 2097153, and the last read returns 402,848 bytes.
        acquire.bindLong(1, i);
        // 1048576 bytes (1 MiB) is the fixed maximum size of one chunk.
        acquire.bindLong(2, 1048576);
        if (str == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, str);
        }
        if (str2 == null) {
            acquire.bindNull(4);
        } else {
            acquire.bindString(4, str2);
        }
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new MediaChunkQuery(this, acquire), chunkContinuation);
    }
}
