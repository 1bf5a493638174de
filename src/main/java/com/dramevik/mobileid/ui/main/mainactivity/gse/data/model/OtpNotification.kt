/*
 * Holds one notification's id, body, type and title, with Gson keys matching the property names.
 */
package com.dramevik.mobileid.ui.main.mainactivity.gse.data.model

import com.google.gson.annotations.SerializedName

class OtpNotification(
    @SerializedName("id") val id: String,
    @SerializedName("body") val body: String,
    @SerializedName("type") val type: String,
    @SerializedName("title") val title: String
)
