package com.dramevik.common.capturesdk.core.uhdManagement.model

/**
 *  framesIdToCheck : the FrameIds to be analyzed
 */
data class FrameVerifierConfiguration(val framesIdToCheck: List<Int>,
                                               val expectedFrameResolution: Resolution)
