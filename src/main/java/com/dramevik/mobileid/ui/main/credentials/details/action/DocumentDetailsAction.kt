/*
 * Contract for details screen actions: a suspending run with the credential's base info, document
 * type and jurisdiction id.
 */
package com.dramevik.mobileid.ui.main.credentials.details.action

import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialBaseInfo

interface DocumentDetailsAction {
    suspend fun run(
        credentialBaseInfo: CredentialBaseInfo,
        documentType: String,
        jurisdictionId: String
    )
}
