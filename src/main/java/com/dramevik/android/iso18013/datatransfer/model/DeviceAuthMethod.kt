/*
 * Names the device authentication methods; lookup by name defaults to HMAC.
 */
package com.dramevik.android.iso18013.datatransfer.model

enum class DeviceAuthMethod(val methodName: String) {
    SIGNATURE("signature"), HMAC("hmac");

    companion object {
        fun findByName(dAuthType: String): DeviceAuthMethod {
            values().forEach {
                // Matches the constant name, not methodName, so "signature" returns HMAC.
                if (it.name == dAuthType) {
                    return it
                }
            }
            return HMAC
        }
    }
}
