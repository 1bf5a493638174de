package com.dramevik.mobileid.mso.model

import com.google.gson.annotations.SerializedName

/**
 * Represent the simple attributes drawn from a JSON document.
 *
 * @property version The version of the JSON doc.
 * @property documents The map of [Document] keyed to DocType names.
 */
data class SimpleAttributes(
    @SerializedName("version") val version: String,
    @SerializedName("documents") val documents: Map<String, Document>
)
