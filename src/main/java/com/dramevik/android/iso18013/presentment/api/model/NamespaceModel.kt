/*
 * Groups the data element models under a single namespace name.
 */
package com.dramevik.android.iso18013.presentment.api.model

data class NamespaceModel(
    val namespace: String,
    val dataElementModel: Collection<DataElementModel>
)
