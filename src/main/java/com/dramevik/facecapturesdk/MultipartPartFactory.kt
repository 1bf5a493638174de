package com.dramevik.facecapturesdk

import com.google.gson.Gson

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class MultipartPartFactory {
    fun <T> toJsonPart(name: String, entity: T): MultipartBody.Part =
        Gson().toJson(entity).toRequestBody(MediaTypes.jsonType)
            .let { MultipartBody.Part.createFormData(name, name, it) }

    fun createBinaryPart(name: String, value: ByteArray, mediaType: MediaType?): MultipartBody.Part =
        value.toRequestBody(mediaType, 0, value.size)
            .let { MultipartBody.Part.createFormData(name, name, it) }
}
