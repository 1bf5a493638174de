/*
 * Holds the rendering inputs of one credential. The renderer reads only the first template entry
 * and the first signature entry, but it passes on every portrait.
 */
package com.lansaria.documentrendering

import com.google.gson.annotations.SerializedName

class RenderCredentialData(
    @SerializedName("attributes")
    val attributes: Map<String, String>,
    @SerializedName("template")
    val template: Array<ByteArray>,
    @SerializedName("portrait")
    val portrait: Array<ByteArray>,
    @SerializedName("signature")
    val signature: Array<ByteArray>
)
