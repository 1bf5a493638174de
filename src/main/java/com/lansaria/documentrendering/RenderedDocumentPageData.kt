/*
 * Bundles everything needed to render one page: its page data, the credential attributes, one
 * signature image and all face images.
 */
package com.lansaria.documentrendering

import com.google.gson.annotations.SerializedName

internal class RenderedDocumentPageData(
    @SerializedName("document")
    val document: PageData,
    @SerializedName("attributes")
    val attributes: Map<String, String>,
    @SerializedName("signature")
    val signature: ByteArray,
    @SerializedName("face")
    val face: List<ByteArray>
)
