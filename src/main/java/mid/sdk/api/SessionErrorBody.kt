package mid.sdk.api

import com.google.gson.annotations.SerializedName

data class SessionErrorBody(
    @SerializedName("resultCode")
    var resultCode: String,
    @SerializedName("message")
    var message: String
)
