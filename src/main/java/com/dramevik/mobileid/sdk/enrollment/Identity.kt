/*
 * Holds an identity's documents; the collection defaults to empty and is never null.
 */
package com.dramevik.mobileid.sdk.enrollment

data class Identity(
    val idDocuments: Collection<IdDocument> = emptyList()
)
