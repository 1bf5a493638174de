package com.dramevik.mobileid.internal.credentials

// DataGroups
public interface CredentialDataGroups {
    /** Returns names of all data groups */
    suspend fun formats(): Set<String> =
        FormatNamesHelper.formatNames(this)

    /** Returns all data groups */
    public suspend fun all(): List<DataGroupRecord>

    /** Returns simple data group */
    public suspend fun simple(): DataGroupRecord?

    /** Returns signed tree data group */
    public suspend fun signedTree(): DataGroupRecord?

    /** Updates or creates a new data group
     * @param dataGroup Data group ID and value
     */
    public suspend fun set(dataGroup: DataGroupRecord)

    object FormatNamesHelper {
        suspend fun formatNames(dataGroups: CredentialDataGroups): Set<String> =
            dataGroups.all().map { it.name }.toSet()
    }
}
