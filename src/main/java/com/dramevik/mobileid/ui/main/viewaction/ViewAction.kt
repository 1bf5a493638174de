package com.dramevik.mobileid.ui.main.viewaction

import com.google.gson.annotations.SerializedName

class ViewAction(
    @SerializedName("text")
    val label: String,

    @SerializedName("destination")
    val destination: String,

    @SerializedName("type")
    val type: String
)
