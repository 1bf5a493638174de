package com.dramevik.mscprovider

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.ResponseBody

/**
 * A missing body or unparsable JSON gives an empty ServerResponse and never throws.
 */
internal fun parseBody(body: ResponseBody?): ServerResponse {
    body ?: return ServerResponse()

    val type: Type = object : TypeToken<ServerResponse>() {}.type
    val gson = Gson()

    return try {
        gson.fromJson(body.charStream(), type)
    } catch (exception: Exception) {
        // The message is read but not logged or rethrown.
        exception.message
        ServerResponse()
    }
}
