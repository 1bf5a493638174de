/*
 * Resolves a content URI to the table it names and the selection to run there, returned as a pair;
 * unsupported URIs throw IllegalArgumentException.
 */
package com.jalravik.mph_bio_sdk.android.sdk.content_provider

import android.net.Uri
import com.dramevik.capturesdk.CapturesUriMatcher

class IdQueryMapper(private val uriMatcher: CapturesUriMatcher) :
    (Uri, String?) -> Pair<String, String?> {

    // Matcher codes: 2 templates, 3 single template, 4 users, 5 single user
    override fun invoke(uri: Uri, selection: String?): Pair<String, String?> =
        when (uriMatcher.resolveUriType(uri)) {
            2 -> "templates" to selection
            // The caller's selection is dropped for a single row, so a URI ending in 7 yields
            // "_id=7" alone.
            3 -> "templates" to "_id=${uri.lastPathSegment}"
            4 -> "users" to selection
            5 -> "users" to "_id=${uri.lastPathSegment}"
            else -> throw IllegalArgumentException("Unsupported URI: $uri")
        }
}
