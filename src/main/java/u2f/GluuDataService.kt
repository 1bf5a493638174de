/*
 * Wraps GluuStorage to keep one counter record per id: saving starts a record, and each read bumps
 * its counter and persists it before returning it.
 */
package u2f

class GluuDataService(
    internal val gluuStorage: GluuStorage,
) {

    /**
     * New records start at counter 2, so the first getData for that id returns 3.
     */
    suspend fun saveData(
        id: String,
        bytes: ByteArray
    ) = gluuStorage.saveItem(id, KeyHandleCounter(bytes, 2))

    suspend fun containsData(id: String) = gluuStorage.containsItem(id)

    // Each read increments the stored counter and persists it
    suspend fun getData(id: String) = (gluuStorage.getItem(id)?.let {
        it.copy(
            counter = it.counter + 1
        ).also { updated ->
            gluuStorage.saveItem(id, updated)
        }
    } ?: throw Exception("GluuData is not exists for id: $id"))
}
