/*
 * Bundles one wallet credential's attributes, media, status and related SDK objects into a single
 * value. It also derives flags for the credential's status and for whether it serves as proof.
 */
package com.dramevik.mid.issuancerepository

import com.dramevik.mobileid.mso.api.Mso
import com.dramevik.mobileid.sdk.Attributes
import com.dramevik.mobileid.sdk.wallet.Credential
import com.dramevik.mobileid.sdk.wallet.CredentialType
import com.dramevik.mobileid.sdk.wallet.DataGroup
import java.util.Date

class CredentialData(val id: String,
                     val credentialType: CredentialType,
                     val attributes: Attributes,
                     val media: MediaData,
                     val friendlyNames: Map<String, String>,
                     val status: Credential.Status,
                     val simpleDataGroup: DataGroup,
                     val lastUpdated: Date,
                     val mso: Mso) {
    /**
     * Any status other than CANCELLED or ACTIVE leaves both flags false.
     */
    val isCancelled get() = status == Credential.Status.CANCELLED
    val isActive get() = status == Credential.Status.ACTIVE

    /** A credential proves the holder's identity when it carries the holder's portrait. */
    val isProof get() = media.containsPortrait
}
