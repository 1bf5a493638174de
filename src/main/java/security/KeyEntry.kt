/*
 * Pairs a private key of any algorithm with an EC public key and the handle's alias.
 */
package security

import com.dramevik.mobileid.sdk.core.security.keys.KeyHandle

import java.security.KeyPair
import java.security.PrivateKey
import java.security.interfaces.ECPublicKey

internal class KeyEntry(
    val `private`: PrivateKey,
    val `public`: ECPublicKey,
    keyHandle: KeyHandle
) {

    /**
     * Only the public key is cast, so a non-EC public key throws ClassCastException.
     */
    constructor(keyPair: KeyPair, keyHandle: KeyHandle) : this(keyPair.private, keyPair.public as ECPublicKey, keyHandle)

    val alias: String = keyHandle.value
}
