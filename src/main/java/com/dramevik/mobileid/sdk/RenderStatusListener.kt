package com.dramevik.mobileid.sdk

import com.dramevik.mobileid.sdk.render.model.RenderStatusUpdate

/**
 * Receives each credential render status change while it is added to the
 * [mid.sdk.core.service.EventRegistry].
 */
interface RenderStatusListener {
    fun onRenderStatusChanged(statusUpdate: RenderStatusUpdate)
}
