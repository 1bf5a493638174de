package com.dramevik.mobileid.realid.ui

import androidx.lifecycle.ViewModel
import com.dramevik.mid.issuancerepository.AddressInfo
import com.dramevik.mid.issuancerepository.CredentialsAdapter
import com.dramevik.mid.issuancerepository.MediaData
import com.dramevik.mid.issuancerepository.PersonalInfo
import com.dramevik.mobileid.realid.service.Address
import com.dramevik.mobileid.sdk.Attributes

/**
 * Shared by the Real ID flow screens: gives the data of the credential the application is made
 * for, read from the wallet's cached credentials each time it is asked.
 */
class RealIDCredentialViewModel(
    private val credentialId: String,
    private val credentialsAdapter: CredentialsAdapter
) : ViewModel() {

    suspend fun getRealIDCredentialData(): RealIDCredentialData {
        val credential = credentialsAdapter.getCredential(credentialId)
        val personalInfo = PersonalInfo.build(credential.attributes)
        val addressInfo = AddressInfo.build(credential.attributes)
        return RealIDCredentialData(
            lastName = personalInfo.lastName,
            gender = personalInfo.gender,
            address = Address(
                address = listOf(addressInfo.address1, addressInfo.address2)
                    .filter { it.isNotBlank() }.joinToString(" "),
                zipCode = addressInfo.postalCode,
                city = addressInfo.city,
            ),
            jurisdictionId = credential.credentialType.jurisdictionId,
            attributes = credential.attributes,
            media = credential.media,
        )
    }
}

class RealIDCredentialData(
    val lastName: String,
    val gender: String,
    val address: Address,
    val jurisdictionId: String,
    val attributes: Attributes,
    val media: MediaData,
)
