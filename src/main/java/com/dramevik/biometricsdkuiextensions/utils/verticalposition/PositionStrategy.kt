package com.dramevik.biometricsdkuiextensions.utils.verticalposition

import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Represents the base class for strategies.
 */
internal interface PositionStrategy {
    /**
     * The detector reads this channel until it closes, then moves on to the next strategy.
     */
    fun position(): ReceiveChannel<DevicePosition>
}
