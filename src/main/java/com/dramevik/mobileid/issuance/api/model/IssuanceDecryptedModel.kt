package com.dramevik.mobileid.issuance.api.model

import com.dramevik.mobileid.issuance.api.IssuancePackageDecryption
import com.dramevik.mobileid.issuance.merkletree.Media
import issuance.AsyncIssuanceData

class IssuanceDecryptedModel private constructor(
    val inum: String,
    val username: String,
    val dataGroups: Map<String, ByteArray>,
    val media: Array<Media.DecryptedResponse>
) {
    companion object {
        fun create(
            issuanceEncryptedModel: AsyncIssuanceData,
            issuancePackageDecryption: IssuancePackageDecryption
        ): IssuanceDecryptedModel {
            return IssuanceDecryptedModel(
                inum = issuanceEncryptedModel.inum,
                username = issuanceEncryptedModel.username,
                dataGroups = issuancePackageDecryption.decryptDataGroups(issuanceEncryptedModel.encryptedDataGroups),
                media = issuancePackageDecryption
                    .decryptMediaArrayFrom(issuanceEncryptedModel.encryptedMedia)
            )
        }
    }
}
