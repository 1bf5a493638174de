package com.dramevik.facecapturesdk

/**
 * Failed token state.
 *
 * Each failure contains:
 * - A descriptive [message]
 * - A [code] for programmatic error handling
 */
abstract class ServiceError(val message: String, val code: Int) : TokenState()
