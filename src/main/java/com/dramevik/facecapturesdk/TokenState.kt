package com.dramevik.facecapturesdk

/**
 * State of the session token: a [TokenHolder] on success, a [ServiceError] on failure.
 */
sealed class TokenState
