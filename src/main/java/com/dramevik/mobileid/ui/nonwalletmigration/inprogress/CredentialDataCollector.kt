/*
 * Gathers the migration inputs from non-wallet storage into one CredentialData. The attribute JWE
 * and each render-asset JWE are decrypted with the key pair returned by midKeyStorage.enc(). The
 * gluu key handle is decoded to bytes and kept with its counter. The jurisdiction comes from the
 * environment settings, and the cancel flag is copied as stored. All reads, parsing and decryption
 * happen inside one collect call, so any exception they throw leaves collect.
 */
package com.dramevik.mobileid.ui.nonwalletmigration.inprogress

import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.Data
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.encryption.keys.KeyType
import com.dramevik.mobileid.common.encryption.keystorage.MidKeyStorage
import com.dramevik.mobileid.common.http.Json
import com.dramevik.mobileid.common.utils.empty
import com.dramevik.mobileid.sdk.plugins.migration.CredentialData
import com.dramevik.mobileid.sdk.plugins.migration.DecryptedMedia
import com.dramevik.mobileid.sdk.plugins.migration.GluuData
import com.dramevik.mobileid.sdk.plugins.migration.KeyData
import com.dramevik.mobileid.ui.nonwalletmigration.NonWalletStorage
import java.security.KeyPair
import com.dramevik.mobileid.common.log.LoggerFactory

class CredentialDataCollector(
    private val nonWalletStorage: NonWalletStorage,
    private val midKeyStorage: MidKeyStorage,
    private val settings: Settings
) {
    private val log: Logger by LoggerFactory("NonWalletMigration")

    fun collect(): CredentialData {
        log.d("Prepare data groups")
        // Fetches one key pair and reuses it for the attributes and for every media item.
        val keyPair = midKeyStorage.enc()
        // The decrypted attributes become the only data group, stored under DATA_GROUP_SIGNED_TREE
        // and tagged CONTENT_TYPE_JSON.
        val formsDataGroup = nonWalletStorage.getAttributes().decrypt(keyPair).toDecryptedContent(CONTENT_TYPE_JSON)

        log.d("Prepare credential data")
        return CredentialData(
            KeyData.AndroidKeyStoreKey(KeyType.gluu.value),
            jurisdictionId,
            mapOf(
                DATA_GROUP_SIGNED_TREE to formsDataGroup
            ),
            mediaArray(keyPair),
            gluuData(),
            isCancelled()
        )
    }

    private val jurisdictionId: String
        get() = with(settings) {
            environment.nonWalletMigrationJurisdictionId
        }

    /**
     * Parses the stored render assets as a JSON array of Media and decrypts each entry as JPEG
     * content.
     */
    private fun mediaArray(keyPair: KeyPair): Array<DecryptedMedia> = Json().gson
        .fromJson(nonWalletStorage.getRenderAssets(), Array<Media>::class.java)
        .map { media ->
            DecryptedMedia(
                content = (media.content ?: media.encodedContent ?: String.empty)
                    .decrypt(keyPair)
                    .toDecryptedContent(CONTENT_TYPE_JPEG),
                id = media.id,
                mediaType = media.mediaType!!
            )
        }
        .toTypedArray()

    private fun gluuData() = GluuData(
        Data.Hex(nonWalletStorage.getGluuKeyHandle()).decoded().bytes,
        nonWalletStorage.getGluuCounter(),
    )

    private fun isCancelled(): Boolean = nonWalletStorage.getIsCancelled()

    companion object {
        const val CONTENT_TYPE_JPEG = "image/jpeg"
        const val CONTENT_TYPE_JSON = "application/jose+nimbus+v1"

        const val DATA_GROUP_SIGNED_TREE = "application/vnd.dramevik.signed-tree+v1"
    }
}
