/*
 * Pairs an EC private key and an EC public key with the alias taken from their key handle.
 */
package security

import com.dramevik.mobileid.sdk.core.security.keys.KeyHandle

import java.security.KeyPair
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey

internal class EcKeyEntry(
    val `private`: ECPrivateKey,
    val `public`: ECPublicKey,
    keyHandle: KeyHandle
) {

    /**
     * Both casts throw ClassCastException if the pair holds non-EC keys.
     */
    constructor(keyPair: KeyPair, keyHandle: KeyHandle) : this(keyPair.private as ECPrivateKey, keyPair.public as ECPublicKey, keyHandle)

    val alias: String = keyHandle.value
}
