package com.dramevik.mobileid.issuance.api.model

import com.dramevik.mobileid.issuance.api.IssuancePackage
import com.dramevik.mobileid.issuance.api.IssuancePackageDecryption
import com.dramevik.mobileid.issuance.merkletree.Media

class IssuanceDecryptedModel private constructor(
    val inum: String,
    val username: String,
    val dataGroups: Map<String, ByteArray>,
    val media: Array<Media.DecryptedResponse>
) {
    companion object {
        fun create(
            issuanceEncryptedModel: IssuancePackage,
            issuancePackageDecryption: IssuancePackageDecryption
        ): IssuanceDecryptedModel {
            return IssuanceDecryptedModel(
                inum = issuanceEncryptedModel.inum,
                username = issuanceEncryptedModel.username,
                dataGroups = issuancePackageDecryption.decryptDataGroups(issuanceEncryptedModel.dataGroups),
                media = issuancePackageDecryption
                    .decryptMediaArrayFrom(issuanceEncryptedModel.renderAssets)
            )
        }
    }
}
