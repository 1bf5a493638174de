package com.dramevik.capture.document.wrapper

internal interface Wrapper {

    /**
     * Sets up SDK
     */
    fun setUp()

    /**
     * Starts SDK.
     */
    fun start()

    /**
     * Stops SDK.
     */
    fun stop()

    /**
     * Prepares SDK for destroy
     */
    fun destroy()
}
