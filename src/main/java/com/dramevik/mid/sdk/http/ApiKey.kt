/*
 * Header carrying the given value under the name Apikey, which HttpClient's logger redacts.
 */
package com.dramevik.mid.sdk.http

internal class ApiKey(value: String) : Header("Apikey", value)
