/*
 * Defers fetching an IpvEngine from the wrapped component's Koin scope until invoked, and repeats
 * the lookup on each call.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.facecapture

import android.content.ComponentCallbacks
import com.dramevik.mobileid.enrollment.base.registration.IpvEngine
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

class ScopedEngineProvider(private val callbacks: ComponentCallbacks) : () -> IpvEngine {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): IpvEngine =
        callbacks.getKoinScope().get()
}
