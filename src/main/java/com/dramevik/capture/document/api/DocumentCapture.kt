package com.dramevik.capture.document.api

import androidx.lifecycle.Lifecycle

interface DocumentCapture {

    /**
     * Must be called before start, stop or destroy, since those use state that only setUp assigns.
     */
    fun setUp(useCase: CaptureUseCase, lifecycle : Lifecycle?)

    /**
     * Starts capture session
     */
    fun start()

    /**
     * Stops capture session
     */
    fun stop()

    /**
     * Destroys DocumentCaptureView and members assigned to it.
     */
    fun destroy()

}
