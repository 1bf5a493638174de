package com.dramevik.capturesdk

import android.content.UriMatcher
import android.net.Uri

class CapturesUriMatcher(private val authority: String) {
    private val matcher = lazy {
        UriMatcher(-1).apply {
            addURI(authority, "templates", UriTableType.code(2))
            addURI(authority, "templates/#", UriTableType.code(3))
            addURI(authority, "users", UriTableType.code(4))
            addURI(authority, "users/#", UriTableType.code(5))
        }
    }

    // unmatched uris fall back to the first table type
    fun resolveUriType(uri: Uri): Int {
        val match = matcher.value.match(uri)
        return UriTableType
            .values(5)
            .firstOrNull { UriTableType.code(it) == match }
            ?: 1
    }
}
