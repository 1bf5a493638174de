package com.dramevik.mobileid.ui.main.viewaction

import com.google.gson.annotations.SerializedName

class ViewActionItem(
    @SerializedName("viewID")
    val viewID: String,

    @SerializedName("actions")
    val actions: List<ViewAction>
)
