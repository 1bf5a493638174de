package credentials

import codec.AltSeedProvider
import codec.CharCursor
import app.codec.CharTransform
import app.codec.KeyTable
import codec.SeedProvider
import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.sdk.http.Json
import com.dramevik.mid.sdk.http.toJson
import com.dramevik.mobileid.internal.credentials.CredentialRecord
import com.dramevik.mobileid.internal.credentials.DataGroupRecord
import com.dramevik.mobileid.internal.credentials.InternalWallet
import com.dramevik.mobileid.internal.credentials.requireUserId
import com.dramevik.mobileid.internal.credentials.update.MsoUpdateResult
import com.dramevik.mobileid.issuance.IssuanceDecryption
import com.dramevik.mobileid.issuance.api.model.JwksResponse
import com.dramevik.mobileid.issuance.bundle.IssuanceKeysBundler
import com.dramevik.mobileid.issuance.update.IssuanceUpdateRequest
import com.dramevik.mobileid.issuance.update.IssuingAuthorityApiGateway
import com.dramevik.mobileid.mso.model.DocType
import com.dramevik.mobileid.mso.model.Document
import com.dramevik.mobileid.mso.model.SimpleAttributes
import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory
import com.dramevik.mobileid.sdk.core.security.keystore.MobileIdKeyStore
import com.dramevik.mobileid.walletconfiguration.IssuingAuthorityApiSelector
import java.lang.reflect.InvocationTargetException

/**
 * MSO Updater
 * - updates MSO of the data group records containing Simple Attributes
 */
internal class MsoUpdater(
    private val wallet: InternalWallet,
    private val keyStore: MobileIdKeyStore,
    private val keysBundler: IssuanceKeysBundler,
    private val apiSelector: IssuingAuthorityApiSelector,
    private val json: Json
) {

    private val log: Logger
        get() = MidSdkLoggerFactory("Credentials").create(this::class.java, "Update")

    suspend fun updateMso(record: CredentialRecord): MsoUpdateResult {
        log.v { "Update MSO in simple data group documents for credential ID = ${record.id}" }

        val simpleDataGroup = record.dataGroups().simple()
        if (simpleDataGroup == null) {
            log.v {
                "Simple data group does not exist for credential ID = ${record.id}. " +
                "MSO update skipped"
            }
            return MsoUpdateResult.NotExpired
        }

        val needsUpdate = record.mso().expiredValidities
        if (needsUpdate.isEmpty()) {
            log.v { "No MSO update required" }
            return MsoUpdateResult.NotExpired
        }

        val type = record.type()
        val jwksResponse = apiSelector.jwksApiFor(type).jwks()
        val issuingAuthorityApi = apiSelector.issuanceAuthorityApiFor(type)
        val issuanceGateway = IssuingAuthorityApiGateway.create(
            jwksResponse,
            issuingAuthorityApi,
            json
        )

        val simpleAttributes = simpleDataGroup.content.decodeToString().let {
            Json().gson.fromJson(it, SimpleAttributes::class.java)
        }

        val updatedDocuments = needsUpdate.map { (docTypeToUpdate, _) ->
            val matchingDocument =
                simpleAttributes.documents.filterKeys {
                    DocType(it) == docTypeToUpdate
                }.values.first()

            log.v { "Fetch MSO: $docTypeToUpdate" }

            docTypeToUpdate to requestDocumentUpdate(
                record,
                issuanceGateway,
                jwksResponse,
                simpleDataGroup,
                matchingDocument
            )
        }.toMap()

        if (updatedDocuments.isEmpty()) {
            log.v { "No MSO update required for credential ID = \"${record.id}\"" }
            return MsoUpdateResult.NotExpired
        } else {
            val updatedSimpleAttributes = mergeDocuments(simpleAttributes, updatedDocuments)
            val updatedDataGroup = DataGroupRecord(
                simpleDataGroup.name,
                updatedSimpleAttributes.toJson().encodeToByteArray()
            )

            log.v { "Save new value of \"${simpleDataGroup.name}\" data group for credential ID = \"${record.id}\"" }
            record.dataGroups().set(updatedDataGroup)
            return MsoUpdateResult.Updated
        }
    }

    suspend fun requestDocumentUpdate(
        record: CredentialRecord,
        issuanceGateway: IssuingAuthorityApiGateway,
        jwksResponse: JwksResponse,
        simpleDataGroup: DataGroupRecord,
        matchingDocument: Document
    ): Document {
        // The key store's generator is obtained reflectively through encoded class and method names
        val keyGenerator = run {
            val base = (SeedProvider.seed() xor 0x7b30).toShort()
            val step = (SeedProvider.seed() xor 0x2623).toShort()
            val codePoints = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val encoded = cursor.next()
                val transform = CharTransform.forChar(encoded)
                val decoded = transform.decode(encoded)
                val key = KeyTable.keys[index % KeyTable.keys.size]
                val mask = key.toInt() xor (base + base + index * step)
                codePoints[index] = transform.encode(mask + decoded)
                index++
            }
            val generatorClass = Class.forName(String(codePoints, 0, index))
            val methodSeed = AltSeedProvider.seed()
            val method = generatorClass.getMethod(KeyTable.decode("", (methodSeed xor 0x5027).toShort()))
            try {
                method.isAccessible = true
                method.invoke(keyStore)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        } as MobileIdKeyStore.Generator

        val encKeyPair = keyGenerator.enc()
        val issuanceKeys = IssuanceUpdateRequest.MsoUpdate(
            matchingDocument.requireIssuerAuth(),
            matchingDocument.requireExpiryDate(),
            simpleDataGroup.name,
            KeysBundlerInvoker.bundleKeys(
                keysBundler,
                record.keys().auth(),
                encKeyPair,
                jwksResponse.keyPackageEncryptionKey(),
                wallet.requireUserId()
            )
        )

        return issuanceGateway.msoUpdate(issuanceKeys).content.let {
            IssuanceDecryption.create(encKeyPair).decrypt(it)
        }.let { matchingDocument.copy(issuerAuth = it.decodeToString()) }
    }

    fun mergeDocuments(
        source: SimpleAttributes,
        updatedDocuments: Map<DocType, Document>
    ): SimpleAttributes {
        val documents = source.documents.toMutableMap()
        documents.replaceAll { k, cd ->
            updatedDocuments[DocType(k)] ?: cd
        }
        return source.copy(documents = documents)
    }

}
