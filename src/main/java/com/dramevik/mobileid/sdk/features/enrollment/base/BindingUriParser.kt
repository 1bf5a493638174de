package com.dramevik.mobileid.sdk.features.enrollment.base

import java.net.URI
import java.util.regex.Pattern

internal class BindingUriParser internal constructor(private val host: String) {
    companion object {
        private const val BINDING_PATH = "/binding"
        private const val QUERY_PARAM_NAME = ""
        private const val URL_PATTERN: String = "https[^\\s]*"

        fun create(host: String): BindingUriParser {
            return BindingUriParser(host)
        }
    }

    private val urlPattern = URL_PATTERN.toPattern()

    fun parseBindingQuery(message: String): String {
        return runCatching { URI.create(findUrlInMessage(message)) }.mapCatching { uri ->
            requireSchemaAndDomain(uri)
            uri.rawQuery ?: throw IllegalArgumentException()
        }.map { rawQuery ->
            rawQuery.getQueryParam(QUERY_PARAM_NAME)
        }.getOrDefault("")
    }

    private fun findUrlInMessage(message: String): String {
        val matcher = urlPattern.matcher(message)
        return when {
            matcher.find() -> matcher.group()
            else -> ""
        }
    }

    private fun requireSchemaAndDomain(uri: URI) {
        if (uri.scheme != "https" || uri.host != host || uri.path != BINDING_PATH) {
            throw IllegalArgumentException()
        }
    }

    private fun String.getQueryParam(name: String): String {
        return split("&").find { it.startsWith(name) }?.split("=")?.last() ?: ""
    }
}
