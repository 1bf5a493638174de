/*
 * The contract for a suspendable check of a single frame; it returns true when the frame is judged
 * correct.
 */
package com.dramevik.common.capturesdk.core.uhdManagement

import morpho.urt.msc.models.RTImage

interface FrameVerifier {
    suspend fun checkFrame(rtImage: RTImage): Boolean
}
