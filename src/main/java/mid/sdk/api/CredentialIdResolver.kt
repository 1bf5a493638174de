/*
 * Resolves a credential's id by reading it from the signed tree in the record's attributes.
 */
package mid.sdk.api

import com.dramevik.mobileid.internal.credentials.CredentialRecord
import com.dramevik.mobileid.issuance.merkletree.TreeBasedAttributes

object CredentialIdResolver {
    /**
     * The cast throws ClassCastException when the record's attributes are not TreeBasedAttributes.
     */
    suspend fun resolveCredentialId(
        credentialRecord: CredentialRecord
    ) = (credentialRecord.attributes() as TreeBasedAttributes)
        .signedTree
        .credentialId()
}
