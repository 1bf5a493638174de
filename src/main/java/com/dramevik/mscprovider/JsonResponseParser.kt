package com.dramevik.mscprovider

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.ResponseBody

/**
 * A missing body or unparsable JSON gives an empty ErrorBody and never throws.
 */
internal fun parseBody(body: ResponseBody?): ErrorBody {
    body ?: return ErrorBody()

    val type: Type = object : TypeToken<ErrorBody>() {}.type
    val gson = Gson()

    return try {
        gson.fromJson(body.charStream(), type)
    } catch (exception: Exception) {
        // The message is read but not logged or rethrown.
        exception.message
        ErrorBody()
    }
}
