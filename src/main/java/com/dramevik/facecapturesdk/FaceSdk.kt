package com.dramevik.facecapturesdk

import com.google.gson.annotations.SerializedName

internal data class FaceSdk(
    @SerializedName("version") internal val version: String = "4.41.1",
    @SerializedName("provider") internal val provider: String = "",
)
