package com.dramevik.mobileid.sdk.features.enrollment.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dramevik.mobileid.overlay.ViewOverlayMode

class FaceCaptureInitOverlay : ViewOverlayMode {
    var view: View? = null

    override fun draw(parent: ViewGroup) {
        view = LayoutInflater.from(parent.context).inflate(R.layout.registration_face_capture_init_overlay, parent)
    }
}
