/*
 * Exposes a stream of credential data event types that collectors can observe.
 */
package com.dramevik.mid.issuancerepository

import com.dramevik.mid.sdk.events.CredentialDataEventType
import kotlinx.coroutines.flow.Flow

interface CredentialDataEvents {
    val events: Flow<CredentialDataEventType>
}
