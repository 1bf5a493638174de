package com.dramevik.mobileid.iso18013.api

/**
 * Thrown when user authentication key associated with document is expired
 *
 */
class IsoAuthKeyExpiredException : IsoException("Authentication key is expired", code = ISO_AUTH_KEY_EXPIRED)
