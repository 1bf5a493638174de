@file:JvmName("IsoExceptionKt")

package com.dramevik.mobileid.iso18013.api

/**
 * Error code attached to MsoExpiredException, letting callers match it by number.
 */
const val MSO_EXPIRED: Int = 73016
