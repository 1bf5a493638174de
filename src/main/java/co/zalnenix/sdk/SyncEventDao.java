package co.zalnenix.sdk;

import androidx.sqlite.db.SimpleSQLiteQuery;

import co.zalnenix.sdk.model.entities.SyncEvent;

import java.util.List;

public interface SyncEventDao {

    int deleteRaw(SimpleSQLiteQuery sql);

    int countRaw(SimpleSQLiteQuery sql);

    List<SyncEvent> getSyncEventsRaw(SimpleSQLiteQuery sql);

    List<Long> insertSyncEvents(List<SyncEvent> syncEvents);

    List<SyncEvent> getSyncEvents(SimpleSQLiteQuery sql);

}
