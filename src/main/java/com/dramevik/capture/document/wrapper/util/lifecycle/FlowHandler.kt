/*
 * Forwards start, stop and destroy to a ServiceLifecycle, driven either by Android lifecycle
 * events or by manual Controller calls, never both. When a Lifecycle is given, init registers this
 * handler as its observer: resume starts the flow, pause stops it and destroy destroys it, while
 * the Controller methods do nothing. Without a Lifecycle, only the Controller methods reach the
 * flow.
 */
package com.dramevik.capture.document.wrapper.util.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dramevik.mscprovider.Controller
import com.dramevik.mscprovider.ServiceLifecycle

internal class FlowHandler(
    private val captureFlow: ServiceLifecycle,
    private val lifecycle: Lifecycle?
) : Controller, DefaultLifecycleObserver {

    // Manual controller calls only take effect when no lifecycle drives the flow
    private fun runWithoutLifecycle(function: () -> Unit) {
        if (lifecycle == null) {
            function.invoke()
        }
    }

    // region Lifecycle callbacks
    override fun onPause(owner: LifecycleOwner) {
        captureFlow.stop()
    }

    override fun onResume(owner: LifecycleOwner) {
        captureFlow.start()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        captureFlow.destroy()
    }
    // endregion

    // region Controller callbacks
    override fun start() {
        runWithoutLifecycle {
            captureFlow.start()
        }
    }
    override fun stop() {
        runWithoutLifecycle {
            captureFlow.stop()
        }
    }

    override fun destroy() {
        runWithoutLifecycle {
            captureFlow.destroy()
        }
    }
    // endregion

    init {
        // If the owner is already resumed, addObserver replays the missed events, so onResume
        // starts the flow right away.
        lifecycle?.addObserver(this)
    }
}
