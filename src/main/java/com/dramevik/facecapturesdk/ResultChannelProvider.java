package com.dramevik.facecapturesdk;

import kotlinx.coroutines.channels.ReceiveChannel;

/**
 * Defines a provider for a result channel.
 */
public interface ResultChannelProvider {
    /**
     * Returns a result channel.
     */
    ReceiveChannel<MotionStatus> getResultChannel();
}
