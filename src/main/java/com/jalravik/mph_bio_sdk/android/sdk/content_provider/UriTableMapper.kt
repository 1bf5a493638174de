package com.jalravik.mph_bio_sdk.android.sdk.content_provider

import android.net.Uri
import com.dramevik.capturesdk.CapturesUriMatcher
import com.dramevik.capturesdk.TemplatesUri
import com.dramevik.capturesdk.UsersContentTable

class UriTableMapper(
    private val uriMatcher: CapturesUriMatcher,
    private val templateTable: TemplatesUri,
    private val userTable: UsersContentTable
) : (Uri) -> Pair<String, Uri> {

    // Matcher codes: 2 templates, 4 users
    override fun invoke(uri: Uri): Pair<String, Uri> =
        when (uriMatcher.resolveUriType(uri)) {
            // Only collection URIs are accepted here. Each maps to its table name and that table's
            // content URI, to which the provider appends the new row id.
            2 -> Pair("templates", templateTable.contract.uri)
            4 -> Pair("users", userTable.contract.uri)
            else -> throw IllegalArgumentException("Unsupported URI: $uri")
        }
}
