@file:JvmName("IsoExceptionKt")

package com.dramevik.mobileid.iso18013.api

/**
 * Error code attached to MsoExpiredException, letting callers match it by number.
 */
const val MSO_EXPIRED: Int = 73016

/**
 * Error code attached to IsoAuthKeyExpiredException; the number follows MSO_EXPIRED in the same range.
 */
const val ISO_AUTH_KEY_EXPIRED: Int = 73017
