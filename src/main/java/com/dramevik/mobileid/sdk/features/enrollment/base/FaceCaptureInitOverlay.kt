package com.dramevik.mobileid.sdk.features.enrollment.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class FaceCaptureInitOverlay : CaptureOverlay {
    var view: View? = null

    override fun inflate(parent: ViewGroup) {
        view = LayoutInflater.from(parent.context).inflate(R.layout.registration_face_capture_init_overlay, parent)
    }
}
