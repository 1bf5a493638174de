/*
 * Gson-mapped description of one privacy context: its id, an optional minimum age and three
 * optional lists of field keys.
 */
package com.dramevik.mobileid.ui.main.credentials.details.configuration

import com.google.gson.annotations.SerializedName

data class PrivacyContext(
    @SerializedName("id")
    val id: String,

    @SerializedName("minAgeRequired")
    val minAgeRequired: String?,

    @SerializedName("columnFields")
    private val _columnFieldKeys: List<String>?,

    @SerializedName("rowFields")
    private val _rowFieldKeys: List<String>?,

    @SerializedName("flagFields")
    private val _flagFieldsKeys: List<String>?
) {
    /**
     * Gson can leave absent JSON lists null, so each public getter returns an empty list instead.
     */
    val columnFieldKeys
        get() = _columnFieldKeys ?: emptyList()

    val flagFieldsKeys
        get() = _flagFieldsKeys ?: emptyList()

    val rowFieldKeys
        get() = _rowFieldKeys ?: emptyList()
}
