package com.dramevik.mobileid.sdk.render.model

/**
 * A credential's render status after a change ("RENDER", "DO_NOT_RENDER", "PENDING"), or null when the credential
 * carries none.
 */
class RenderStatusUpdate(private val status: String?) {
    fun status(): String? = status
}
