/*
 * Names the document SDK version and provider, with the provider defaulting to MSC.
 */
package com.dramevik.capture.document.analytics.event

data class DocumentSdk(
        val version: String,
        val provider: Provider = Provider.MSC
)
