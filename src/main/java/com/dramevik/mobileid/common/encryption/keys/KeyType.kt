/*
 * Maps each key type's label to its KeySpec; only gluu uses ECDSA, and all the others use ECDH.
 */
package com.dramevik.mobileid.common.encryption.keys

enum class KeyType(val value: String, val keySpec: KeySpec) {
    enc("ENC", KeySpec.ECDH),
    auth("AUTH", KeySpec.ECDH),
    gluu("GLUU", KeySpec.ECDSA),
    iso("ISO", KeySpec.ECDH),
    enrollment("enrollment", KeySpec.ECDH),
    test("TEST", KeySpec.ECDH),
}
