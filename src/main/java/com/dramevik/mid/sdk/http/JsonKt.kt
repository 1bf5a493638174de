/*
 * Shared Gson configuration and extension shortcuts; each shortcut builds a new Json without
 * custom adapters, so it uses only this base setup.
 */
@file:JvmName("JsonKt")

package com.dramevik.mid.sdk.http

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import http.DateDeserializer
import java.util.Date

fun gsonBuilder(): GsonBuilder = GsonBuilder()
    .setDateFormat(Json.SERVER_DATE_FORMAT)
    .registerTypeAdapter(Date::class.java, DateDeserializer())
    .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
    .disableHtmlEscaping()

inline fun <reified T> String.deserializeJson(): T? = Json().deserialize<T>(this)

/**
 * Decodes the bytes with the platform default charset before parsing.
 */
inline fun <reified T> ByteArray.deserializeJson(): T? = Json().deserialize<T>(String(this))

fun Any.toJson(): String = Json().serialize(this)
