package com.dramevik.android.iso18013.datatransfer.model.request

/**
 * Name space. Contains the namespace name and the identifiers (see [DataElement]) of the data elements
 * linked to this namespace.
 */
data class NameSpace(
    val namespace: String?,
    val dataElements: Collection<DataElement>?
) {
    /**
     * Null namespace or element collection prints as the text "null" rather than failing.
     */
    override fun toString(): String {
        return "{namespace=" + namespace + ",dataElements=" + dataElements + "}"
    }
}
