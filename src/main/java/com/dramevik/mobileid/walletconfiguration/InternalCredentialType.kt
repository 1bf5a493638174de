package com.dramevik.mobileid.walletconfiguration

/**
 * Identifies a credential type by its jurisdiction and document type.
 */
class InternalCredentialType(val jurisdictionId: String, val documentType: String) {

    /**
     * Checks whether internal credential type contains jurisdictionId and documentType.
     *
     * @param jurisdictionId the parameter we want to check matching the internal credential type
     * @param documentType the parameter we want to check matching the internal credential type
     * @return boolean whether `this` object contains matching parameters
     */
    fun matches(jurisdictionId: String, documentType: String) =
        this.documentType == documentType && this.jurisdictionId == jurisdictionId

    /**
     * Return String represents [InternalCredentialType] object.
     */
    override fun toString(): String {
        // Document type comes first, so a type "mDL" in jurisdiction "US" prints "mDL-US".
        return "$documentType-$jurisdictionId"
    }

    /**
     * Compares field by field; the class does not override equals, so == between two instances
     * compares references.
     */
    fun matches(internalCredentialType: InternalCredentialType): Boolean =
        matches(internalCredentialType.jurisdictionId, internalCredentialType.documentType)

    /**
     * Empty companion that other code can attach extension members to.
     */
    companion object
}
