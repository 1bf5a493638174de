/*
 * Holds a PIN as a salt and a SHA-256 hash of the salt bytes followed by the PIN bytes, compared
 * by content; the factory gives each new PIN a fresh random salt.
 */
package pin

import com.dramevik.mobileid.sdk.core.tools.hash.Hash
import com.dramevik.mobileid.sdk.core.tools.hash.Sha256
import java.security.SecureRandom

class HashedPin(
    val salt: ByteArray,
    val hash: Hash
) {
    constructor(salt: ByteArray, plainPin: String) : this(
        salt = salt,
        hash = Sha256.hash(salt + plainPin.encodeToByteArray())
    )

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is HashedPin) {
            return false
        }

        // Kotlin compares arrays by reference, so the contents are compared explicitly.
        return this.salt.contentEquals(other.salt) && this.hash.digest.contentEquals(other.hash.digest)
    }

    override fun hashCode(): Int {
        return (this.salt + this.hash.digest).contentHashCode()
    }

    override fun toString(): String {
        return "PIN[hash = $hash]"
    }

    object HashedPinFactory {
        fun create(plainPin: String) = HashedPin(
            salt = SecureRandom.getInstanceStrong().generateSeed(64),
            plainPin = plainPin
        )
    }
}
