/*
 * Gson model of the create-transaction reply: source, identifier, action, businessId and loa
 * strings, a dictionary read as an ElementsContainer rather than the request's Dictionary, and a
 * nullable accessToken.
 */
package com.dramevik.mobileid.enrollment.base.registration.ipv.model

import com.google.gson.annotations.SerializedName

@Suppress("SpellCheckingInspection")
class CreateTransactionResponse(
    @SerializedName("source")
    val source: String,
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("action")
    val action: String,
    @SerializedName("businessId")
    val businessId: String,
    @SerializedName("loa")
    val loa: String,
    @SerializedName("dictionary")
    val dictionary: ElementsContainer,
    @SerializedName("accessToken")
    val accessToken: String?,
)
