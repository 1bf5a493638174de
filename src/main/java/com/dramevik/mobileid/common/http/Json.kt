package com.dramevik.mobileid.common.http

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.lang.reflect.Type
import java.util.Date

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

class Json(
    customTypeAdapters: Map<Type, Any> = mapOf()
) {
    val gson: Gson by lazy {
        GsonBuilder().apply {
            setDateFormat(SERVER_DATE_FORMAT)
            registerTypeAdapter(Date::class.java, DateDeserializer())
            setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
            disableHtmlEscaping()

            customTypeAdapters.forEach { registerTypeAdapter(it.key, it.value) }
        }.create()
    }

    private val converterFactory: Converter.Factory = GsonConverterFactory.create(gson)

    fun getConverterFactory() = converterFactory

    fun serialize(obj: Any): String = gson.toJson(obj)

    inline fun <reified T> deserialize(json: String): T? {
        return gson.fromJson(json, T::class.java)
    }

    companion object {
        const val SERVER_DATE_FORMAT = ""
        val mediaType: MediaType = "application/json".toMediaType()
    }
}
