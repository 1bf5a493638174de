package com.dramevik.facecapturesdk

/**
 * Successful token state, holding the optional [token].
 */
internal class TokenHolder(
    val token: String?=null,
) : TokenState()
