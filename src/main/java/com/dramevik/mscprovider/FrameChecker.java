/*
 * Declares a suspending check of whether an RTImage passes, answered through the given
 * continuation.
 */
package com.dramevik.mscprovider;

import kotlin.coroutines.Continuation;

import morpho.urt.msc.models.RTImage;

public interface FrameChecker {
    Object checkImage(RTImage image, Continuation<? super Boolean> continuation);
}
