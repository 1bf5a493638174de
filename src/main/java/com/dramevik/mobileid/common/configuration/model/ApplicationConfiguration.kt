package com.dramevik.mobileid.common.configuration.model

import com.google.gson.annotations.SerializedName

data class ApplicationConfiguration(

    @SerializedName("name")
    val name: String,

    @SerializedName("plugins")
    val plugins: Plugins
)
