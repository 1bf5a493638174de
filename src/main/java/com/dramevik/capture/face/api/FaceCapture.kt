package com.dramevik.capture.face.api

import androidx.lifecycle.Lifecycle

/**
 * Call setUp before start, cancel or destroy; in the shown view, those calls are ignored until
 * setUp has run.
 */
interface FaceCapture {

    /**
     * Perform the preparation of the face capture container
     *
     * @param useCase Defines how the capture should be executed
     * @param lifecycle In order to bind SDK capture lifecycle to your screen, you need to pass Android [Lifecycle]
     * @param uiSettings In order to customize UI of face capture, you need to pass UiSettings, if you don't pass anything, default values will be assigned.
     */
    fun setUp(
        useCase: UseCase,
        lifecycle: Lifecycle?,
        uiSettings: UISettings? = UISettings()
    )

    /**
     * Start the capture process
     */
    fun start()

    /**
     * Cancel the capture process
     */
    fun cancel()

    /**
     * Destroys this face capture container
     */
    fun destroy()
}
