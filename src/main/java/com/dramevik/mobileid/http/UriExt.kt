package com.dramevik.mobileid.http

import java.net.URI
import java.net.URL
import java.net.URLDecoder
import java.nio.charset.Charset

internal fun URI.queryParam(name: String): String? = findInQuery(query, name)

internal fun URL.queryParam(name: String): String? = findInQuery(query, name)

private fun findInQuery(query: String?, name: String): String? {
    query?.split("&")?.forEach { param ->
        val key = param.substringBefore("=")
        val value = param.substringAfter("=", "")
        if (key == name) {
            return urlDecode(value)
        }
    }
    return null
}

private fun urlDecode(encoded: String, charset: Charset = Charsets.UTF_8): String =
    URLDecoder.decode(encoded, charset.name())
