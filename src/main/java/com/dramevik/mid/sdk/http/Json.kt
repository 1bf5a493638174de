/*
 * Wraps a Gson built from the shared base builder plus caller-supplied type adapters. It serves as
 * a string serializer and deserializer and as a Retrofit converter factory.
 */
package com.dramevik.mid.sdk.http

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type

class Json @JvmOverloads constructor(
    private val customTypeAdapters: Map<Type, Any> = emptyMap()
) {

    companion object {
        // this is server date format
        const val SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS"
        val mediaType: MediaType = "application/json".toMediaType()
    }

    val gson: Gson by lazy {
        gsonBuilder().apply {
            // Adapters are registered after the base setup, so one given for Date takes precedence
            // over the built-in DateDeserializer.
            customTypeAdapters.forEach { (type, converter) -> registerTypeAdapter(type, converter) }
        }.create()
    }

    /**
     * Reading gson here forces the lazy value during construction.
     */
    val converterFactory: Converter.Factory = GsonConverterFactory.create(gson)

    fun serialize(obj: Any): String = gson.toJson(obj)

    inline fun <reified T> deserialize(json: String): T? = gson.fromJson(json, T::class.java)

    inline fun <reified T> deserializeList(json: String): T? {
        // The anonymous TypeToken keeps the full generic type, such as List<Foo>, which
        // T::class.java would erase.
        val type = object : TypeToken<T>() {}.type
        return gson.fromJson(json, type)
    }
}
