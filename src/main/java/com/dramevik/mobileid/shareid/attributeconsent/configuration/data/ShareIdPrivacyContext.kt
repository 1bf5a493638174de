package com.dramevik.mobileid.shareid.attributeconsent.configuration.data

import com.google.gson.annotations.SerializedName

/**
 * Data class for privacy context. holds context id with nullable data (all of it)
 * @property id id of privacy context
 * @property _supportsAutoConsent is auto consent need for context
 * @property _fields fields of privacy context data
 * */

data class ShareIdPrivacyContext(
    @SerializedName("id")
    val id: String = "",

    @SerializedName("supportsAutoConsent")
    private val _supportsAutoConsent: Boolean?,

    @SerializedName("fields")
    private val _fields: List<String>?
) {
    /**
     * Is auto consent need for context
     */
    val supportsAutoConsent: Boolean
        get() = _supportsAutoConsent ?: false

    /**
     * Null safe fields
     */
    val fields: List<String>
        get() = _fields.orEmpty()
}
