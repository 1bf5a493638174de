/*
 * Keeps a map from MSO document id to a saved-timestamp record in a typed DataStore reached
 * through the Context. Reads take the first emitted snapshot. Each change copies that snapshot
 * into a mutable map, edits it, and writes the whole map back, so the stored value is replaced
 * rather than merged.
 */
package com.dramevik.mobileid.mso.api

import android.content.Context
import androidx.datastore.core.DataStore
import com.dramevik.mobileid.sdk.core.datastore.typedDataStore
import com.dramevik.mobileid.sdk.core.time.JavaTime
import kotlinx.coroutines.flow.first

/**
 * Store MSO file content metadata (like a date it was saved)
 * see [MsoStatusItemData] and [MsoStatusItems]
 */
class MsoStorage(private val context: Context) {

    /**
     * @return MSO metadata dataItems
     */
    private suspend fun get(): MsoStatusItems = context.dataStore.data.first()

    /**
     * The copy lets callers edit entries without touching the map inside the snapshot just read.
     */
    private suspend fun getMutable() = get().items.toMutableMap()

    /**
     * Writes the same default that the store's factory supplies when nothing is stored, leaving no
     * items.
     */
    suspend fun clear() = set(MsoStatusItems.default())

    /**
     * @param id MSO document id
     * @return MSO item data or null if MSO is not found
     */
    suspend fun getMsoStatusItemData(id: String) = get().items[id]

    /**
     * @param id MSO document id to remove
     */
    suspend fun remove(id: String) {
        context.dataStore.updateData { current ->
            MsoStatusItems(current.items.toMutableMap().apply { this.remove(id) }.toMap())
        }
    }

    /**
     * @param id set / store [JavaTime.currentTimestamp] in a [MsoStatusItemData] linked to a given id
     */
    suspend fun set(id: String) {
        context.dataStore.updateData { current ->
            MsoStatusItems(current.items.toMutableMap()
                .apply { this[id] = MsoStatusItemData(JavaTime.currentTimestamp()) }.toMap())
        }
    }

    /**
     * set MSO metadata items
     */
    private suspend fun set(data: Map<String, MsoStatusItemData>) = set(MsoStatusItems(data.toMap()))

    private suspend fun set(data: MsoStatusItems) {
        // The current value passed to updateData is ignored, so the stored value becomes exactly
        // the given items.
        context.dataStore.updateData { _ -> data }
    }

    companion object {
        /**
         * Named "mso_status_data_items" and typed to MsoStatusItems. The factory supplies the
         * default until a value is written.
         */
        private val Context.dataStore: DataStore<MsoStatusItems> by typedDataStore(
                "mso_status_data_items",
                MsoStatusItems::class.java,
                { MsoStatusItems.default() }
        )
    }
}
