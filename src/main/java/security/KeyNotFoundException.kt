/*
 * Thrown by KeyStoreWrapper when no entry exists under the handle's alias.
 */
package security

import com.dramevik.mobileid.sdk.core.security.keys.KeyHandle

internal class KeyNotFoundException(keyHandle: KeyHandle) : KeyHandleException(keyHandle)
