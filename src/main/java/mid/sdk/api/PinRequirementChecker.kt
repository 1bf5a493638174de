/*
 * Reports true whenever a credential's current status is anything other than ACTIVE.
 */
package mid.sdk.api

import com.dramevik.mobileid.sdk.wallet.Credential

internal object PinRequirementChecker {
    suspend fun isNotActive(
        credential: Credential
    ): Boolean {
        return Credential.Status.ACTIVE != credential.status()
    }
}
