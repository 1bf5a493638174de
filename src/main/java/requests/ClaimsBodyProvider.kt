package requests

import com.dramevik.mid.requests.model.Notification
import com.dramevik.mobileid.internal.credentials.CredentialRecord

/**
 * Builds the body of the claims upload that answers a claims request notification.
 */
interface ClaimsBodyProvider {
    suspend fun provide(credential: CredentialRecord, requestId: String, request: Notification): PutClaimsBody
}
