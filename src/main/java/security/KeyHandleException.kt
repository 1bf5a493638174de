/*
 * Base runtime exception for key-handle errors; the handle constructor writes the alias into the
 * message.
 */
package security

import com.dramevik.mobileid.sdk.core.security.keys.KeyHandle

internal abstract class KeyHandleException: RuntimeException {

    constructor(message: String): super(message)
    constructor(keyHandle: KeyHandle) : this("Key not found! [alias = ${keyHandle.value}]")
}
