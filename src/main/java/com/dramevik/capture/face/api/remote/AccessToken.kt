/*
 * Value pair of a secret and its token type, compared by both fields.
 */
package com.dramevik.capture.face.api.remote

data class AccessToken(val secret: String, val tokenType: String) {
    override fun toString(): String {
        return "AccessToken(secret=$secret, tokenType=$tokenType)"
    }
}
