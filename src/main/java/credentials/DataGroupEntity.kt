package credentials

/**
 * SDK's object containing the physical data related to a credential
 *
 * @property id DB internal ID
 * @property credentialId ID of the credential
 * @property name DataGroup identifier
 * @property content : binary content of the DataGroup
 */
data class DataGroupEntity internal constructor(
    @JvmField val id: Int,
    @JvmField val credentialId: String,
    @JvmField val name: String,
    @JvmField val content: ByteArray
) {

    /**
     * Factory used to reinject the content in a simpleEntity
     *
     * @param simpleEntity Template object
     * @param content Value to add to the template
     */
    internal constructor(simpleEntity: DataGroupSummary, content: ByteArray) : this(
        simpleEntity.id,
        simpleEntity.credentialId,
        simpleEntity.name,
        content
    )

    /**
     * Creates a copy of this entity holding the given content
     *
     * @param content : content of the credential
     * @return copy of this entity with the new content
     */
    fun withContent(content: ByteArray): DataGroupEntity {
        // The id, credentialId and name are carried over unchanged, so the copy still refers to
        // the same stored DataGroup. The given array is stored as passed, not copied. Data class
        // equality compares ByteArray content by reference, so two entities with equal bytes in
        // separate arrays are not equal.
        return DataGroupEntity(this.id, this.credentialId, this.name, content)
    }
}
