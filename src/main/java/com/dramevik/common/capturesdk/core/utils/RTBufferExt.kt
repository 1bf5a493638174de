package com.dramevik.common.capturesdk.core.utils

import morpho.urt.msc.models.RTBuffer

/** Wraps the whole array in an engine buffer. */
fun ByteArray.toRTBuffer(): RTBuffer = RTBuffer(this, size)
