/*
 * Zero-argument function that fetches FaceCaptureRules from the Koin scope of the wrapped Android
 * component each time it is called.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.facecapture

import android.content.ComponentCallbacks
import com.dramevik.mobileid.sdk.features.enrollment.base.FaceCaptureRules
import org.koin.android.ext.android.getKoinScope

class ScopedServiceProvider(private val callbacks: ComponentCallbacks) : () -> FaceCaptureRules {

    override fun invoke(): FaceCaptureRules =
        callbacks.getKoinScope().get()
}
