package com.dramevik.mobileid.internal.credentials

import com.dramevik.mobileid.internal.credentials.usecases.IssuancePackageDecryption
import com.dramevik.mobileid.issuance.api.EncryptedContent
import com.dramevik.mobileid.issuance.api.IssuancePackageData
import com.dramevik.mobileid.issuance.merkletree.Media
import com.dramevik.mobileid.issuance.merkletree.SignedTree
import com.dramevik.mobileid.sdk.core.security.keystore.AuthKeyPair
import com.dramevik.mobileid.sdk.core.security.keystore.EncKeyPair

/**
 * Holds credential data for a MSO package
 * @property midUid : The uid of the MID
 * @property inum : The inum which represents the user/entity that the MID belongs to
 * @property username : The username of the user/entity that the MID belongs to
 * @property merkleTree : The merkle tree representation for this MID
 * @property dataGroups : A map object containing the data groups Id as key and the decrypted data group content as value.
 * @property mediaArray : An array of Media.DecryptedResponse including the media for the MID.
 * @property authKeyPairAlias : The alias of the authentication key pair used for this MID.
 * @property encKeyPairAlias : The alias of the encryption key pair used for this MID.
 * @property cancelled : if the MID process was cancelled.
 * @property biometricProtection : biometric protection configuration for this MID.
 * @property serverTimestamp : server timestamp
 */
class CredentialPackage(
    val midUid: String,
    val inum: String,
    val username: String,
    val merkleTree: SignedTree,
    val dataGroups: Map<String, ByteArray>,
    val mediaArray: Array<Media.DecryptedResponse>,
    val authKeyPairAlias: String,
    val encKeyPairAlias: String,
    val cancelled: Boolean,
    val biometricProtection: BiometricProtection,
    val serverTimestamp: Long
) {

    companion object {

        /**
         * Allows to create a CredentialPackage from an IssuancePackageData object
         * @param packageData package data
         * @param decryptionImpl : the implementation of use case to decrypt content from issuance service
         * @param authKeyPair : the key pair for the credential
         * @param encKeyPair : the encryption key pair for the credential
         * @param cancelled : True when MID process is cancelled, False otherwise
         * @param biometricProtection : biometric protection configuration for the credential
         */
        fun create(
                packageData: IssuancePackageData,
                decryptionImpl: IssuancePackageDecryption,
                authKeyPair: AuthKeyPair,
                encKeyPair: EncKeyPair,
                cancelled: Boolean,
                biometricProtection: BiometricProtection
        ): CredentialPackage {
            val merkleTree = decryptionImpl.decryptMerkleTreeFrom(packageData.issuancePackage)
            return CredentialPackage(
                    midUid = merkleTree.midUid(),
                    inum = packageData.issuancePackage.inum,
                    username = packageData.issuancePackage.username,
                    merkleTree = merkleTree,
                    dataGroups = buildDataGroups(packageData.issuancePackage.dataGroups, decryptionImpl::decrypt),
                    mediaArray = decryptionImpl.decryptMediaArrayFrom(packageData.issuancePackage),
                    authKeyPairAlias = authKeyPair.alias,
                    encKeyPairAlias = encKeyPair.alias,
                    cancelled = cancelled,
                    biometricProtection = biometricProtection,
                    serverTimestamp = packageData.serverTimestamp,
            )
        }
    }
}

private fun buildDataGroups(
        dataGroups: Map<String, EncryptedContent>,
        decrypter: (EncryptedContent) -> ByteArray): Map<String, ByteArray> =
        dataGroups.mapValues { decrypter(it.value) }
