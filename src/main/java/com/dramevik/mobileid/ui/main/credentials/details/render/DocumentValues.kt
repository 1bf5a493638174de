/*
 * Extracts nationality and initials from a credential's attributes for rendering.
 */
package com.dramevik.mobileid.ui.main.credentials.details.render

import com.dramevik.mid.issuancerepository.CredentialData
import com.dramevik.mid.issuancerepository.PersonalInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DocumentValues(
    personalInfo: PersonalInfo
) {
    val nationality = personalInfo.nationality
    val initials = personalInfo.initials

    companion object {
        /**
         * Builds PersonalInfo from the credential attributes on the IO dispatcher, so the caller's
         * thread is not used for that work.
         */
        suspend fun create(credential: CredentialData) = withContext(Dispatchers.IO) {
            val credentialAttributes = credential.attributes
            val personalInfo = PersonalInfo.build(
                credentialAttributes
            )

            DocumentValues(personalInfo)
        }
    }
}
