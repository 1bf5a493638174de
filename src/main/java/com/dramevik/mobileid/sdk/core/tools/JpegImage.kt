package com.dramevik.mobileid.sdk.core.tools

import kotlin.jvm.JvmInline

/**
 * Just a type container
 */
@JvmInline
value class JpegImage(val data: ByteArray)
