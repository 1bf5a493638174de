/*
 * Gives each key kind a string label and the key spec it uses; only gluu uses ECDSA, and the other
 * three use ECDH.
 */
package com.dramevik.mobileid.sdk.encryption.keys

import com.dramevik.mobileid.common.encryption.keys.KeySpec

enum class KeyType(val value: String, val keySpec: KeySpec) {
    gluu("GLUU", KeySpec.ECDSA),
    iso("ISO", KeySpec.ECDH),
    enrollment("enrollment", KeySpec.ECDH),
    test("TEST", KeySpec.ECDH)
}
