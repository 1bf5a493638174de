/*
 * Gives access to a credential's authentication and encryption key pairs.
 */
package com.dramevik.mobileid.internal.credentials

import com.dramevik.mobileid.sdk.core.security.keystore.AuthKeyPair
import com.dramevik.mobileid.sdk.core.security.keystore.EncKeyPair

// Keys
public interface CredentialKeys {
    public fun auth(): AuthKeyPair

    /**
     * Java callers of enc() must catch or declare these checked exceptions.
     */
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    public fun enc(): EncKeyPair
}
