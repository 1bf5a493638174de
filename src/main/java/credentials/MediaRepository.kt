package credentials

/**
 * Exposes media as DataGroupSummary values and adds the reads from MediaContentReader.
 */
interface MediaRepository : MediaContentReader {
    suspend fun deleteMedia(credentialId: String)

    suspend fun find(credentialId: String): List<DataGroupSummary>

    suspend fun getMedia(credentialId: String, dataGroup: String): DataGroupSummary?

    suspend fun insertCredential(record: DataGroupEntity)

    /**
     * Adds several credentials at once. Whether the insert is atomic depends on the
     * implementation.
     */
    suspend fun insertCredentials(vararg records: DataGroupEntity)
}
