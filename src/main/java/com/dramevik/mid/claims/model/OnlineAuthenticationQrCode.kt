/*
 * Common contract for QR payloads used in online authentication, exposing only a validity check.
 */
package com.dramevik.mid.claims.model

interface OnlineAuthenticationQrCode {

    fun isValid(): Boolean

}
