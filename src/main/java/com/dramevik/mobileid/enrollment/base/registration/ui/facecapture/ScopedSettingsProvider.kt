/*
 * Zero-argument function returning the FaceCaptureTimeoutPolicy from the wrapped component's Koin
 * scope, with the lookup deferred until the function is called.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.facecapture

import android.content.ComponentCallbacks
import com.dramevik.mobileid.sdk.features.enrollment.base.FaceCaptureTimeoutPolicy
import org.koin.android.ext.android.getKoinScope

class ScopedSettingsProvider(private val callbacks: ComponentCallbacks) : () -> FaceCaptureTimeoutPolicy {

    override fun invoke(): FaceCaptureTimeoutPolicy =
        callbacks.getKoinScope().get()
}
