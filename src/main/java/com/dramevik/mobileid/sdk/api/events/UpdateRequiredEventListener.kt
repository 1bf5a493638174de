/*
 * Internal callback receiving a map from CredentialRecord to the credentials-API
 * KeyRotationStatus, not the sdk one used by KeyRotationRequiredListener.
 */
package com.dramevik.mobileid.sdk.api.events

import com.dramevik.mobileid.credentials.api.KeyRotationStatus
import com.dramevik.mobileid.internal.credentials.CredentialRecord

/**
 * A fun interface, so a lambda can implement it.
 */
internal fun interface UpdateRequiredEventListener {
    /**
     * Called when an update is ready to be retrieved.
     *
     * @param keyRotationRequired Map of credentials for which key rotation is required, along with information
     *  on whether authentication is needed or not, and how much time will be left before a credential gets invalidated
     */
    fun onKeyRotationRequired_YlVkQmk(keyRotationRequired: Map<CredentialRecord, KeyRotationStatus>)
}
