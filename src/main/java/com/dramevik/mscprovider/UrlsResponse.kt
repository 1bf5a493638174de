package com.dramevik.mscprovider

import com.google.gson.annotations.SerializedName

data class UrlsResponse(
    @SerializedName("front")
    var front: String? = null,

    @SerializedName("back")
    var back: String? = null,

    @SerializedName("videoRecord")
    var videoRecord: String? = null,

    @SerializedName("ttl")
    var ttl: Int

) {
    override fun toString(): String {
        return "Urls(front=$front, back=$back, videoRecord=$videoRecord, ttl=$ttl)"
    }
}
