/*
 * Persists a map from id to KeyHandleCounter in one typed DataStore file. Every change reads the
 * whole map, edits a mutable copy and writes the full map back.
 */
package u2f

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import com.dramevik.mobileid.sdk.core.datastore.typedDataStore
import kotlinx.coroutines.flow.first

class GluuStorage(private val context: Application) {
    companion object {
        /**
         * Defined once in the companion, so all instances use the same store for this file name.
         * An empty map is used while nothing is stored yet.
         */
        private val Context.dataStore: DataStore<KeyHandleItems> by typedDataStore(
            "gluu_data_items",
            KeyHandleItems::class.java,
            { KeyHandleItems(emptyMap()) }
        )
    }

    suspend fun saveItem(key: String, value: KeyHandleCounter) {
        val updatedItemsMap = getAllItems().apply {
            put(key, value)
        }
        // The lambda ignores the current value, so this write replaces the stored map with the
        // copy read above.
        context.dataStore.updateData { KeyHandleItems(updatedItemsMap.toMap()) }
    }
    suspend fun removeItem(key: String) {
        val updatedItemsMap = getAllItems().apply {
            remove(key)
        }
        context.dataStore.updateData { KeyHandleItems(updatedItemsMap.toMap()) }
    }
    suspend fun containsItem(key: String) = getItem(key) != null

    /**
     * Reads only the current snapshot through first() and returns null for an unknown key.
     */
    suspend fun getItem(key: String) = context.dataStore.data.first().items[key]

    suspend fun getAllItems() = context.dataStore.data.first().items.toMutableMap()
}
