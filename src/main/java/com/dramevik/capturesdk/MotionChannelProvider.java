package com.dramevik.capturesdk;

import kotlinx.coroutines.channels.ReceiveChannel;

/**
 * Supplies a coroutine channel of motion events.
 */
public interface MotionChannelProvider {

	ReceiveChannel<MotionType> getChannel();
}
