/*
 * Pairs the table named by the URI's matcher code with a selection: unchanged for collections,
 * built by BioStoreProvider.buildSelection from the URI and selection for single rows. Its mapping
 * matches UriQueryMapper's case for case, and unsupported codes throw IllegalArgumentException.
 */
package com.jalravik.mph_bio_sdk.android.sdk.content_provider

import android.net.Uri
import com.dramevik.capturesdk.CapturesUriMatcher

class UriSelectionMapper(private val uriMatcher: CapturesUriMatcher) :
    (Uri, String?) -> Pair<String, String?> {

    // Matcher codes: 2 templates, 3 single template, 4 users, 5 single user
    override fun invoke(uri: Uri, selection: String?): Pair<String, String?> =
        when (uriMatcher.resolveUriType(uri)) {
            2 -> "templates" to selection
            3 -> "templates" to BioStoreProvider.buildSelection(uri, selection)
            4 -> "users" to selection
            5 -> "users" to BioStoreProvider.buildSelection(uri, selection)
            else -> throw IllegalArgumentException("Unsupported URI: $uri")
        }
}
