package credentials

import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.sdk.http.Json
import com.dramevik.mobileid.internal.credentials.CredentialPackage
import com.dramevik.mobileid.internal.credentials.CredentialRecord
import com.dramevik.mobileid.internal.credentials.InternalWallet
import com.dramevik.mobileid.internal.credentials.requireUserId
import com.dramevik.mobileid.internal.credentials.update.DataGroupFormatsSelector
import com.dramevik.mobileid.internal.credentials.usecases.IssuancePackageDecryption
import com.dramevik.mobileid.issuance.IssuanceDecryption
import com.dramevik.mobileid.issuance.api.model.JwksResponse
import com.dramevik.mobileid.issuance.bundle.IssuanceKeysBundler
import com.dramevik.mobileid.issuance.update.IssuanceUpdateRequest
import com.dramevik.mobileid.issuance.update.IssuingAuthorityApiGateway
import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory
import com.dramevik.mobileid.sdk.core.security.keystore.EncKeyPair
import com.dramevik.mobileid.sdk.core.security.keystore.MobileIdKeyStore
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationProvider

import codec.CharCursor
import app.codec.CharTransform
import app.codec.RandomSource
import app.codec.SeedProviderQ
import app.codec.StringDecoder
import app.codec.SeedRandom
import app.codec.ClassLookup
import app.codec.ClassNameDecoder4
import app.codec.KeyTable

import java.lang.reflect.InvocationTargetException

class CredentialSelfUpdater internal constructor(
    private val wallet: InternalWallet,
    private val mobileIdKeyStore: MobileIdKeyStore,
    private val keysBundler: IssuanceKeysBundler,
    private val walletConfiguration: WalletConfigurationProvider,
    private val issuingAuthorityApi: IssuingAuthorityApiGateway,
    private val updateCredentialPackageUseCase: CredentialService,
    private val json: Json,
) {

    // A new logger is created on every access, with an encoded tag and name.
    private val log: Logger
        get() {
            val tagShift = (KeyTable.seed() xor -24113).toShort()
            val tagStep = (KeyTable.seed() xor 0x500e).inv().toShort()
            val tagChars = IntArray("".length)
            val tagCursor = CharCursor("")
            var tagLength = 0
            while (tagCursor.hasNext()) {
                val code = tagCursor.next()
                val transform = CharTransform.forChar(code)
                tagChars[tagLength] = transform.encode(transform.decode(code) + (tagLength * tagStep xor tagShift.toInt()))
                tagLength++
            }
            val nameKey = SeedProviderQ.seed()
            return MidSdkLoggerFactory(String(tagChars, 0, tagLength)).create(
                CredentialSelfUpdater::class.java,
                ClassNameDecoder4.decode("", (nameKey xor 0x3dea).toShort(), (SeedProviderQ.seed() xor 0x350b).toShort())
            )
        }

    suspend fun updateCredentialPackage(record: CredentialRecord, response: JwksResponse) {
        log.d {
            val reference = record.id
            val prefixKey = (SeedRandom.seed() xor 0x177).toShort()
            val prefixChars = IntArray("".length)
            val prefixCursor = CharCursor("")
            var prefixLength = 0
            while (prefixCursor.hasNext()) {
                val code = prefixCursor.next()
                val transform = CharTransform.forChar(code)
                prefixChars[prefixLength] = transform.encode(transform.decode(code) - (prefixKey + prefixKey + prefixLength))
                prefixLength++
            }
            String(prefixChars, 0, prefixLength) + reference + ClassLookup.decode("", (RandomSource.seed() xor 23802).toShort())
        }

        // The key store generator is looked up reflectively by encoded class and method names.
        val classKey = (RandomSource.seed() xor 4609).toShort()
        val classStep = (RandomSource.seed() xor 19026).toShort()
        val classChars = IntArray("".length)
        val classCursor = CharCursor("")
        var classLength = 0
        while (classCursor.hasNext()) {
            val code = classCursor.next()
            val transform = CharTransform.forChar(code)
            val tableKey = StringDecoder.table[classLength % StringDecoder.table.size]
            val key = (classKey + classKey + classLength * classStep) xor tableKey.toInt()
            classChars[classLength] = transform.encode(key + transform.decode(code))
            classLength++
        }
        val generatorMethod = Class.forName(String(classChars, 0, classLength))
            .getMethod(StringDecoder.decode("", (KeyTable.seed() xor -6419).toShort()))
        val generator = try {
            generatorMethod.isAccessible = true
            generatorMethod.invoke(mobileIdKeyStore)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val encryptionKeyPair = (generator as MobileIdKeyStore.Generator).enc()
        val updateRequest = buildSelfUpdateRequest(record, encryptionKeyPair, response)

        val packageData = issuingAuthorityApi.selfUpdate(updateRequest)

        val decryptor = IssuancePackageDecryption(IssuanceDecryption.create(encryptionKeyPair), json)
        val credentialPackage = CredentialPackage.create(
            packageData,
            decryptor,
            record.keys().auth(),
            encryptionKeyPair,
            !record.lifecycle().isActive(),
            record.biometry().protection(),
        )
        updateCredentialPackageUseCase.installPackage(credentialPackage)
    }

    suspend fun buildSelfUpdateRequest(
        record: CredentialRecord,
        encKeyPair: EncKeyPair,
        response: JwksResponse
    ): IssuanceUpdateRequest.SelfUpdate {

        val registeredSignedTree = record.attributes().signedTree
        val registeredMediaRecords = MediaRecordsDecryptor.decryptAll(record.mediaRecords())

        val keysBundle = keysBundler.bundleKeys(
            record.keys().auth(),
            encKeyPair,
            response.keyPackageEncryptionKey(),
            wallet.requireUserId()
        )

        val expectedDataGroups = DataGroupFormatsSelector.expectedDataGroups(walletConfiguration, record)

        return IssuanceUpdateRequest.SelfUpdate(
            registeredSignedTree,
            registeredMediaRecords,
            keysBundle,
            expectedDataGroups,
        )
    }
}
