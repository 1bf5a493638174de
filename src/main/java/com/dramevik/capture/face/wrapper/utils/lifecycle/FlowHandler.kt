package com.dramevik.capture.face.wrapper.utils.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dramevik.facecapturesdk.CaptureFlow
import com.dramevik.facecapturesdk.CaptureSession

class FlowHandler(private val captureFlow: CaptureFlow, private val lifecycle: Lifecycle?) : CaptureSession, DefaultLifecycleObserver {

    init {
        lifecycle?.addObserver(this)
    }

    private fun runIfNoLifecycle(function: () -> Unit) {
        if (lifecycle == null) {
            function()
        }
    }

    override fun start() {
        runIfNoLifecycle { captureFlow.start() }
    }

    override fun cancel() {
        runIfNoLifecycle { captureFlow.cancel() }
    }

    override fun destroy() {
        runIfNoLifecycle { captureFlow.destroy() }
    }

    override fun onResume(owner: LifecycleOwner) {
        captureFlow.start()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        captureFlow.destroy()
    }

    override fun onPause(owner: LifecycleOwner) {
        captureFlow.cancel()
    }
}
