package com.dramevik.biometricsdkuiextensions.utils.verticalposition

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

/**
 * This class handles device position detection.
 * It is using [SoftwareRotationProvider] which provide the rotation values
 *  required by [TiltStrategy] that is responsible for detecting if device is in vertical position.
 */
internal class DeviceVerticalTiltDetector(
    private val rotationProvider: SoftwareRotationProvider
) {
    private val defaultScope = CoroutineScope(Dispatchers.Default)

    private var isStarted: Boolean = false

    /**
     * Handles the device position and calls [onVerticalPosition] with each position reported by the strategies.
     *
     * @param onVerticalPosition fun(position): callback triggered with the detected position
     */
    fun start(onVerticalPosition: (DevicePosition) -> Unit) {
        // Guarding on isStarted means repeated calls launch a single collecting coroutine and
        // register with the provider once.
        if (!isStarted) {
            isStarted = true
            defaultScope.launch(start = CoroutineStart.UNDISPATCHED) {
                // Strategies are drained one after another, so a later strategy only runs once the
                // earlier channel is closed.
                strategies().forEach { strategy ->
                    strategy.position().consumeEach { position ->
                        onVerticalPosition(position)
                    }
                }
            }
        }
    }

    /**
     * Calling stop before start does nothing, because the provider throws if it is unregistered
     * while not registered.
     */
    fun stop() {
        if (isStarted) {
            isStarted = false
            rotationProvider.unregister()
        }
    }

    @Suppress("MagicNumber")
    private fun strategies(): List<PositionStrategy> {
        // The strategy list is built inside the coroutine, so the sensor listener is only
        // registered after start is called.
        val rotationChannel = rotationProvider.register()
        return listOf(
            TiltStrategy(
                rotationChannel = rotationChannel,
                intervalDelay = TICK_DELAY
            )
        )
    }

    companion object {
        /**
         * Delay in milliseconds passed to TiltStrategy as its tick.
         */
        const val TICK_DELAY = 500L
    }
}
