package plugins.migration

import codec.CharCipher
import codec.CharCursor
import app.codec.CharTransform
import codec.KeySeed
import codec.MaskCipher
import codec.MaskSeed
import codec.NonceSeed
import codec.OffsetSeed
import codec.PadSeed
import codec.SaltSeed
import codec.ShiftSeed
import codec.ShortCipher
import codec.StringCipher
import codec.TableCipher
import codec.TextCipher
import com.dramevik.mid.sdk.http.ErrorHandler
import com.dramevik.mid.sdk.http.Json
import com.dramevik.mobileid.internal.credentials.BiometricProtection
import com.dramevik.mobileid.internal.credentials.CredentialPackage
import com.dramevik.mobileid.internal.credentials.InternalWallet
import com.dramevik.mobileid.internal.credentials.update.DataGroupFormatsSelector
import com.dramevik.mobileid.internal.credentials.usecases.IssuancePackageDecryption
import com.dramevik.mobileid.issuance.IssuanceDecryption
import com.dramevik.mobileid.issuance.api.IssuanceApiProvider
import com.dramevik.mobileid.issuance.api.model.JwksResponse
import com.dramevik.mobileid.issuance.bundle.IssuanceKeysBundler
import com.dramevik.mobileid.issuance.merkletree.Media
import com.dramevik.mobileid.issuance.merkletree.SignedTree
import com.dramevik.mobileid.issuance.update.IssuanceUpdateRequest
import com.dramevik.mobileid.issuance.update.IssuingAuthorityApiGateway
import com.dramevik.mobileid.sdk.core.config.Settings
import com.dramevik.mobileid.sdk.core.security.keys.KeyHandle
import com.dramevik.mobileid.sdk.core.security.keys.SigningKeyPair
import com.dramevik.mobileid.sdk.core.security.keystore.AuthKeyPair
import com.dramevik.mobileid.sdk.core.security.keystore.EncKeyPair
import com.dramevik.mobileid.sdk.core.security.keystore.MobileIdKeyStore
import com.dramevik.mobileid.walletconfiguration.InternalCredentialType
import com.dramevik.mobileid.walletconfiguration.WalletConfiguration
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationProvider
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationQueries
import java.lang.reflect.InvocationTargetException
import java.util.UUID

internal class CredentialIssuer(
    private val wallet: InternalWallet,
    private val walletConfiguration: WalletConfigurationProvider,
    private val keyStore: MobileIdKeyStore,
    private val issuanceKeysBundler: IssuanceKeysBundler,
    private val json: Json,
    private val settings: Settings,
    private val errorHandler: ErrorHandler
) {
    private val logger = MigrationLoggers.loggerFor(this)

    suspend fun issueCredential(
        signingKeyPair: SigningKeyPair,
        jurisdictionId: String,
        attributes: SignedTree,
        media: List<Media.DecryptedRequest>,
        authKeyHandle: KeyHandle,
        deviceId: UUID,
        userId: String,
        isCancelled: Boolean,
        biometricProtection: BiometricProtection
    ) {
        // key store class and its auth key lookup are resolved from encoded names at runtime
        val storeKey = (KeySeed.value() xor 0x3422).toShort().toInt()
        val storeSeed = KeySeed.value()
        val storeShift = ((19335.inv() and storeSeed) or (storeSeed.inv() and 0x4b87)).toShort().toInt()
        val storeCodes = IntArray("".length)
        val storeCursor = CharCursor("")
        var storeLength = 0
        while (storeCursor.hasNext()) {
            val code = storeCursor.next()
            val transform = CharTransform.of(code)
            storeCodes[storeLength] =
                transform.charOf(transform.codeOf(code) - ((storeKey and storeLength) + (storeKey or storeLength)) - storeShift)
            storeLength = (storeLength and 1) + (storeLength or 1)
        }
        val keyStoreClass = Class.forName(String(storeCodes, 0, storeLength))
        val handleSeed = MaskSeed.value()
        val handleShift = MaskSeed.value()
        val authParameterTypes = arrayOfNulls<Class<*>>(1)
        authParameterTypes[0] = Class.forName(
            StringCipher.decode(
                "",
                ((handleSeed or 0xffff97e6.toInt()) and (handleSeed.inv() or (-26650).inv())).toShort(),
                ((handleShift or 0xffffadc4.toInt()) and (handleShift.inv() or (-21052).inv())).toShort()
            )
        )
        val authKeysMethod = keyStoreClass.getMethod(
            TextCipher.decode(
                "",
                (OffsetSeed.value() xor 0xffffe4d8.toInt()).toShort(),
                (OffsetSeed.value() xor 0xfffffeca.toInt()).toShort()
            ),
            *authParameterTypes
        )
        val authKeysResult = try {
            authKeysMethod.isAccessible = true
            authKeysMethod.invoke(keyStore, authKeyHandle)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val credentialAuthKeys = authKeysResult as AuthKeyPair
        val credentialEncKeys = generateEncKeyPair()

        val type = CredentialTypeResolver.resolveCredentialType(attributes, jurisdictionId)

        val typeKey = (ShiftSeed.value() xor 0x3565).toShort().toInt()
        val typeCodes = IntArray("".length)
        val typeCursor = CharCursor("")
        var typeLength = 0
        while (typeCursor.hasNext()) {
            val code = typeCursor.next()
            val transform = CharTransform.of(code)
            typeCodes[typeLength] =
                transform.charOf(transform.codeOf(code) - ((typeKey and typeKey) + (typeKey or typeKey) + typeLength))
            typeLength = (typeLength and 1) + (typeLength or 1)
        }
        // diagnostic text, not written anywhere
        StringBuilder(String(typeCodes, 0, typeLength)).append(type).toString()

        val remoteCredential = findRemoteCredential(type)
        val acceptedFormats =
            DataGroupFormatsSelector.matchSupportedDataGroupFormats(remoteCredential.acceptedFormats)

        val formatsSeed = MaskSeed.value()
        val formatsKey = (((-26093).inv() and formatsSeed) or (formatsSeed.inv() and 0x65ec.inv())).toShort().toInt()
        val formatsCodes = IntArray("".length)
        val formatsCursor = CharCursor("")
        var formatsLength = 0
        while (formatsCursor.hasNext()) {
            val code = formatsCursor.next()
            val transform = CharTransform.of(code)
            formatsCodes[formatsLength] =
                transform.charOf(transform.codeOf(code) - ((formatsLength.inv() and formatsKey) or (formatsKey.inv() and formatsLength)))
            formatsLength = (formatsLength and 1) + (formatsLength or 1)
        }
        // diagnostic text, not written anywhere
        StringBuilder(String(formatsCodes, 0, formatsLength)).append(acceptedFormats).toString()

        val authorizationProvider = JwtAuthorizationProvider(deviceId, userId, signingKeyPair)
        val issuanceApiProvider = IssuanceApiProvider(settings, json, authorizationProvider, errorHandler)
        val jwksResponse = issuanceApiProvider.jwksApi(remoteCredential.uris.issuingAuthority).jwks()

        val keyPackageEncryptionKey = jwksResponse.keyPackageEncryptionKey()
        val publicKey = keyPackageEncryptionKey.toEcPublicKey()
        val keyId = keyPackageEncryptionKey.keyId

        // bundler class, parameter types and method name are resolved from encoded names at runtime
        val bundlerSeed = ShiftSeed.value()
        val bundlerShift = ShiftSeed.value()
        val bundlerClass = Class.forName(
            ShortCipher.decode(
                "",
                ((bundlerSeed or 0x7ed) and (bundlerSeed.inv() or 2029.inv())).toShort(),
                ((bundlerShift or 0x5486) and (bundlerShift.inv() or 21638.inv())).toShort()
            )
        )
        val bundleParameterTypes = arrayOfNulls<Class<*>>(5)
        val firstTypeSeed = SaltSeed.value()
        bundleParameterTypes[0] = Class.forName(
            TableCipher.decode("", ((firstTypeSeed or 0x5159) and (firstTypeSeed.inv() or 20825.inv())).toShort())
        )
        val secondTypeSeed = NonceSeed.value()
        bundleParameterTypes[1] = Class.forName(
            CharCipher.decode("", ((315.inv() and secondTypeSeed) or (secondTypeSeed.inv() and 0x13b)).toShort())
        )
        val thirdTypeSeed = ShiftSeed.value()
        val thirdTypeKey = ((thirdTypeSeed or 0x1791) and (thirdTypeSeed.inv() or 6033.inv())).toShort().toInt()
        val thirdTypeCodes = IntArray("".length)
        val thirdTypeCursor = CharCursor("")
        var thirdTypeLength = 0
        while (thirdTypeCursor.hasNext()) {
            val code = thirdTypeCursor.next()
            val transform = CharTransform.of(code)
            thirdTypeCodes[thirdTypeLength] =
                transform.charOf(thirdTypeKey + thirdTypeKey + thirdTypeLength + transform.codeOf(code))
            var carry = 1
            while (carry != 0) {
                val sum = thirdTypeLength xor carry
                carry = (thirdTypeLength and carry) shl 1
                thirdTypeLength = sum
            }
        }
        bundleParameterTypes[2] = Class.forName(String(thirdTypeCodes, 0, thirdTypeLength))
        val fourthTypeSeed = PadSeed.value()
        bundleParameterTypes[3] = Class.forName(
            TableCipher.unscramble(
                "",
                (((-14508).inv() and fourthTypeSeed) or (fourthTypeSeed.inv() and 0x38ab.inv())).toShort()
            )
        )
        bundleParameterTypes[4] = Class.forName(
            ShortCipher.unscramble("", (MaskSeed.value() xor 0xffffb664.toInt()).toShort())
        )
        val bundleKey = (KeySeed.value() xor 0x6d1b).toShort().toInt()
        val bundleSeed = KeySeed.value()
        val bundleStep = ((19708.inv() and bundleSeed) or (bundleSeed.inv() and 0x4cfc)).toShort().toInt()
        val bundleNameCodes = IntArray("".length)
        val bundleNameCursor = CharCursor("")
        var bundleNameLength = 0
        while (bundleNameCursor.hasNext()) {
            val code = bundleNameCursor.next()
            val transform = CharTransform.of(code)
            val base = transform.codeOf(code)
            val scaled = bundleNameLength * bundleStep
            bundleNameCodes[bundleNameLength] =
                transform.charOf(base - ((scaled or bundleKey) and (scaled.inv() or bundleKey.inv())))
            var carry = 1
            while (carry != 0) {
                val sum = bundleNameLength xor carry
                carry = (bundleNameLength and carry) shl 1
                bundleNameLength = sum
            }
        }
        val bundleMethod = bundlerClass.getMethod(String(bundleNameCodes, 0, bundleNameLength), *bundleParameterTypes)
        val bundleResult = try {
            bundleMethod.isAccessible = true
            bundleMethod.invoke(issuanceKeysBundler, credentialAuthKeys, credentialEncKeys, publicKey, keyId, userId)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val encryptedKeys = bundleResult as String

        val updateRequest = IssuanceUpdateRequest.SelfUpdate(
            userDataTree = attributes,
            media = media,
            keysBundle = encryptedKeys,
            requestedDataGroups = acceptedFormats
        )
        val authorityApi =
            issuanceApiProvider.issuanceAuthorityApi(baseUrl = remoteCredential.uris.issuingAuthority)
        val issuingAuthorityApiGateway =
            IssuingAuthorityApiGateway.create(jwksData = jwksResponse, issuingAuthorityApi = authorityApi, json = json)
        val issuancePackage = issuingAuthorityApiGateway.selfUpdate(updateRequest)
        val issuanceDecryption = IssuanceDecryption.create(credentialEncKeys)
        val issuancePackageDecryption = IssuancePackageDecryption(issuanceDecryption, json)

        val credential = CredentialPackage.create(
            packageData = issuancePackage,
            decryptionImpl = issuancePackageDecryption,
            authKeyPair = credentialAuthKeys,
            encKeyPair = credentialEncKeys,
            cancelled = isCancelled,
            biometricProtection = biometricProtection
        )

        wallet.addCredential(credential = credential) // Add credential to wallet
    }

    suspend fun fetchJwks(provider: IssuanceApiProvider, jurisdictionIssuingAuthority: String): JwksResponse =
        provider.jwksApi(jurisdictionIssuingAuthority).jwks()

    fun findRemoteCredential(type: InternalCredentialType): WalletConfiguration.RemoteCredential =
        (WalletConfigurationQueries.findRemoteCredentialByType(walletConfiguration.get().remoteCredentials, type)
            ?: throw RuntimeException("$type"))

    fun generateEncKeyPair(): EncKeyPair {
        // generator accessor is resolved from encoded names at runtime
        val generatorOwner = Class.forName(
            MaskCipher.decode(
                "",
                (MaskSeed.value() xor 0xffffa466.toInt()).toShort(),
                (MaskSeed.value() xor 0xffffd470.toInt()).toShort()
            )
        )
        val generatorKey = (MaskSeed.value() xor 0xffffe0df.toInt()).toShort()
        val generatorSeed = MaskSeed.value()
        val generatorMethod = generatorOwner.getMethod(
            StringCipher.unscramble(
                "",
                generatorKey,
                (((-16438).inv() and generatorSeed) or (generatorSeed.inv() and 0x4035.inv())).toShort()
            )
        )
        val generator = try {
            generatorMethod.isAccessible = true
            generatorMethod.invoke(keyStore)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val pair = (generator as MobileIdKeyStore.Generator).enc()

        val pairSeed = SaltSeed.value()
        val pairClass = Class.forName(
            CharCipher.unscramble(
                "",
                ((19675.inv() and pairSeed) or (pairSeed.inv() and 0x4cdb)).toShort(),
                (SaltSeed.value() xor 0x38f2).toShort()
            )
        )
        val pairKey = (MaskSeed.value() xor 0xffffa8d8.toInt()).toShort().toInt()
        val pairNameCodes = IntArray("".length)
        val pairNameCursor = CharCursor("")
        var pairNameLength = 0
        while (pairNameCursor.hasNext()) {
            val code = pairNameCursor.next()
            val transform = CharTransform.of(code)
            val base = transform.codeOf(code)
            val tableKey = TableCipher.keyTable[pairNameLength % TableCipher.keyTable.size].toInt()
            var shifted = pairKey
            var offset = pairNameLength
            while (offset != 0) {
                val sum = shifted xor offset
                offset = (shifted and offset) shl 1
                shifted = sum
            }
            pairNameCodes[pairNameLength] =
                transform.charOf(base - ((tableKey or shifted) and (tableKey.inv() or shifted.inv())))
            var carry = 1
            while (carry != 0) {
                val sum = pairNameLength xor carry
                carry = (pairNameLength and carry) shl 1
                pairNameLength = sum
            }
        }
        val pairMethod = pairClass.getMethod(String(pairNameCodes, 0, pairNameLength))
        val pairResult = try {
            pairMethod.isAccessible = true
            pairMethod.invoke(pair)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val pairText = pairResult as String
        val messageSeed = PadSeed.value()
        // diagnostic text, not written anywhere
        StringBuilder(
            MaskCipher.unscramble(
                "",
                ((messageSeed or 0xfffff850.toInt()) and (messageSeed.inv() or (-1968).inv())).toShort()
            )
        ).append(pairText).toString()
        return pair
    }
}
