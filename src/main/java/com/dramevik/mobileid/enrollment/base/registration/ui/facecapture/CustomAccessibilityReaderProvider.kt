/*
 * Wraps an Android component so that a CustomAccessibilityReader is fetched from its Koin scope at
 * call time rather than when the provider is built.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.facecapture

import android.content.ComponentCallbacks
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.listeners.CustomAccessibilityReader
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

class CustomAccessibilityReaderProvider(private val callbacks: ComponentCallbacks) : () -> CustomAccessibilityReader {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): CustomAccessibilityReader =
        callbacks.getKoinScope().get()
}
