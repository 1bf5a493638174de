/*
 * Defines the contract for sending a credential, signed context and notification to the claims
 * backend.
 */
package com.dramevik.mid.claims

import com.dramevik.mid.requests.model.Notification
import com.dramevik.mobileid.internal.credentials.CredentialRecord
import com.dramevik.mobileid.sdk.core.security.keystore.DeviceKeyPair
import com.dramevik.mobileid.sdk.core.tools.Result
import com.dramevik.mobileid.issuance.api.IssuanceException
import kotlin.jvm.Throws

interface ClaimsApiGateway {

    /**
     * A suspending call, so it must run inside a coroutine. Failures may surface as an
     * IssuanceException or as a failed Result.
     */
    @Throws(IssuanceException::class)
    suspend fun put(credential: CredentialRecord, deviceKeyPair: DeviceKeyPair, sessionId: String, notification: Notification): Result<Unit>
}
