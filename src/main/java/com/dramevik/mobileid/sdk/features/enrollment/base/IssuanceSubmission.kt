package com.dramevik.mobileid.sdk.features.enrollment.base

import codec.AccessorNameDecoder
import codec.CharCodec
import codec.CharCursor
import app.codec.ClassNameDecoder
import codec.MaskSource
import codec.MessageDecoder
import codec.MethodNameDecoder
import codec.MixSource
import codec.NoiseSource
import codec.OffsetSource
import codec.PadSource
import codec.SaltSource
import codec.ShiftSource
import app.codec.StringDecoder
import codec.TypeNameDecoder
import com.dramevik.mobileid.enrollment.base.registration.EnrollmentBiometricProtection
import com.dramevik.mobileid.enrollment.base.registration.submit.Submission
import com.dramevik.mobileid.internal.credentials.InternalWallet
import com.dramevik.mobileid.internal.credentials.update.DataGroupFormatsSelector
import com.dramevik.mobileid.issuance.api.IssuanceApiProvider
import com.dramevik.mobileid.issuance.api.model.JWK
import com.dramevik.mobileid.issuance.bundle.IssuanceKeysBundler
import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory
import com.dramevik.mobileid.sdk.core.security.keystore.AuthKeyPair
import com.dramevik.mobileid.sdk.core.security.keystore.EncKeyPair
import com.dramevik.mobileid.sdk.core.security.keystore.MobileIdKeyStore
import com.dramevik.mobileid.walletconfiguration.WalletConfiguration
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationProvider
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationQueries
import java.lang.reflect.InvocationTargetException

internal class IssuanceSubmission(
    private val encryptedBundle: String,
    private val expectedDataGroupsSet: Set<String>
) : Submission {

    val expectedDataGroups: Set<String>
        get() = expectedDataGroupsSet

    val encryptedIssuanceBundle: String
        get() = encryptedBundle

    class EnrollmentSubmitter(
        private val wallet: InternalWallet,
        private val keyStore: MobileIdKeyStore,
        private val enrollmentKeyAliasHolder: RegistrationStorage,
        private val issuanceKeysBundler: IssuanceKeysBundler,
        private val walletConfiguration: WalletConfigurationProvider,
        private val issuanceApiProvider: IssuanceApiProvider
    ) {

        private val loggerFactory: MidSdkLoggerFactory = MidSdkLoggerFactory()
        private val log by loggerFactory

        suspend fun submit(request: SubmissionRequest): Submission {
            val remoteCredential = findRemoteCredential(request.businessProcess)
            val jwk = fetchJwk(remoteCredential)

            val bundler = issuanceKeysBundler
            val authKeyPair = generateAuthKeyPair(request.biometricProtection)
            val encKeyPair = generateEncKeyPair()
            val issuanceJwk = jwk.toEcPublicKey()
            val keyId = jwk.keyId
            val userId = wallet.userId()

            // the bundling method and its parameter types are resolved from encoded names at runtime
            val bundlerClass = Class.forName(
                ClassNameDecoder.decode(
                    "",
                    (NoiseSource.value() xor -12166).toShort(),
                    (NoiseSource.value() xor -28890).toShort()
                )
            )

            val firstTypeKey = (MaskSource.value() xor 0x2486).toShort()
            val firstTypeStep = (MaskSource.value() xor 0xd9a).toShort()
            val firstTypeCodes = IntArray("".length)
            val firstTypeCursor = CharCursor("")
            var firstTypeLength = 0
            while (firstTypeCursor.hasNext()) {
                val ch = firstTypeCursor.next()
                val charCodec = CharCodec.forChar(ch)
                firstTypeCodes[firstTypeLength] = charCodec.fromCode(
                    charCodec.toCode(ch) + (firstTypeKey.toInt() xor (firstTypeLength * firstTypeStep))
                )
                firstTypeLength++
            }
            val firstType = Class.forName(String(firstTypeCodes, 0, firstTypeLength))

            val secondTypeKey = (OffsetSource.value() xor 0x50d7).toShort()
            val secondTypeOffset = (OffsetSource.value() xor 0x7280).toShort()
            val secondTypeCodes = IntArray("".length)
            val secondTypeCursor = CharCursor("")
            var secondTypeLength = 0
            while (secondTypeCursor.hasNext()) {
                val ch = secondTypeCursor.next()
                val charCodec = CharCodec.forChar(ch)
                secondTypeCodes[secondTypeLength] = charCodec.fromCode(
                    secondTypeKey + secondTypeLength + charCodec.toCode(ch) - secondTypeOffset
                )
                secondTypeLength++
            }
            val secondType = Class.forName(String(secondTypeCodes, 0, secondTypeLength))

            val thirdType = Class.forName(
                StringDecoder.decodeClassName("", (NoiseSource.value() xor 0xffffe042.toInt()).toShort())
            )

            val fourthTypeKey = (ShiftSource.value() xor 0x198b).toShort()
            val fourthTypeCodes = IntArray("".length)
            val fourthTypeCursor = CharCursor("")
            var fourthTypeLength = 0
            while (fourthTypeCursor.hasNext()) {
                val ch = fourthTypeCursor.next()
                val charCodec = CharCodec.forChar(ch)
                fourthTypeCodes[fourthTypeLength] = charCodec.fromCode(
                    charCodec.toCode(ch) - (fourthTypeKey.toInt() xor fourthTypeLength)
                )
                fourthTypeLength++
            }
            val fourthType = Class.forName(String(fourthTypeCodes, 0, fourthTypeLength))

            val fifthType = Class.forName(
                TypeNameDecoder.decode(
                    "",
                    (SaltSource.value() xor 0x4fea).toShort(),
                    (SaltSource.value() xor 0x18f1).toShort()
                )
            )

            val bundleMethod = bundlerClass.getMethod(
                StringDecoder.decodeMethodName("", (ShiftSource.value() xor 0x59f).toShort()),
                firstType, secondType, thirdType, fourthType, fifthType
            )
            val encryptedBundle = (try {
                bundleMethod.isAccessible = true
                bundleMethod.invoke(bundler, authKeyPair, encKeyPair, issuanceJwk, keyId, userId)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }) as String

            return IssuanceSubmission(
                encryptedBundle,
                DataGroupFormatsSelector.matchSupportedDataGroupFormats(remoteCredential.acceptedFormats)
            )
        }

        fun generateEncKeyPair(): EncKeyPair {
            // the key generator and the alias getter are resolved from encoded names at runtime
            val storeClassKey = (ShiftSource.value() xor 0x7525).toShort()
            val storeClassCodes = IntArray("".length)
            val storeClassCursor = CharCursor("")
            var storeClassLength = 0
            while (storeClassCursor.hasNext()) {
                val ch = storeClassCursor.next()
                val charCodec = CharCodec.forChar(ch)
                val mask = StringDecoder.KEYS[storeClassLength % StringDecoder.KEYS.size].toInt() xor
                    (storeClassKey + storeClassKey + storeClassLength)
                storeClassCodes[storeClassLength] = charCodec.fromCode(mask + charCodec.toCode(ch))
                storeClassLength++
            }
            val storeClass = Class.forName(String(storeClassCodes, 0, storeClassLength))
            val generateMethod = storeClass.getMethod(
                MethodNameDecoder.decode(
                    "",
                    (PadSource.value() xor -10970).toShort(),
                    (PadSource.value() xor 0xffffdcab.toInt()).toShort()
                )
            )
            val encryptionKeyGen = (try {
                generateMethod.isAccessible = true
                generateMethod.invoke(keyStore)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }) as MobileIdKeyStore.Generator
            val encKeyPair = encryptionKeyGen.enc()
            val aliasToKeep = enrollmentKeyAliasHolder.encKeyAlias()

            val keyClassKey = (SaltSource.value() xor 0x4e59).toShort()
            val keyClassStep = (SaltSource.value() xor 0x3f04).toShort()
            val keyClassCodes = IntArray("".length)
            val keyClassCursor = CharCursor("")
            var keyClassLength = 0
            while (keyClassCursor.hasNext()) {
                val ch = keyClassCursor.next()
                val charCodec = CharCodec.forChar(ch)
                val mask = StringDecoder.KEYS[keyClassLength % StringDecoder.KEYS.size].toInt() xor
                    (keyClassLength * keyClassStep + keyClassKey)
                keyClassCodes[keyClassLength] = charCodec.fromCode(charCodec.toCode(ch) - mask)
                keyClassLength++
            }
            val keyClass = Class.forName(String(keyClassCodes, 0, keyClassLength))
            val aliasMethod = keyClass.getMethod(
                AccessorNameDecoder.decode(
                    "",
                    (SaltSource.value() xor 0x2f53).toShort(),
                    (SaltSource.value() xor 0x298a).toShort()
                )
            )
            val alias = (try {
                aliasMethod.isAccessible = true
                aliasMethod.invoke(encKeyPair)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }) as String
            aliasToKeep.value = alias

            val logClassKey = (MixSource.value() xor 0x13eb).toShort()
            val logClassOffset = (MixSource.value() xor 0x137a).toShort()
            val logClassCodes = IntArray("".length)
            val logClassCursor = CharCursor("")
            var logClassLength = 0
            while (logClassCursor.hasNext()) {
                val ch = logClassCursor.next()
                val charCodec = CharCodec.forChar(ch)
                logClassCodes[logClassLength] = charCodec.fromCode(
                    logClassKey + logClassLength + charCodec.toCode(ch) + logClassOffset
                )
                logClassLength++
            }
            val logClass = Class.forName(String(logClassCodes, 0, logClassLength))

            val logNameKey = (OffsetSource.value() xor 0x342e).toShort()
            val logNameCodes = IntArray("".length)
            val logNameCursor = CharCursor("")
            var logNameLength = 0
            while (logNameCursor.hasNext()) {
                val ch = logNameCursor.next()
                val charCodec = CharCodec.forChar(ch)
                val mask = StringDecoder.KEYS[logNameLength % StringDecoder.KEYS.size].toInt() xor
                    (logNameKey + logNameLength)
                logNameCodes[logNameLength] = charCodec.fromCode(charCodec.toCode(ch) - mask)
                logNameLength++
            }
            val logAliasMethod = logClass.getMethod(String(logNameCodes, 0, logNameLength))
            val loggedAlias = (try {
                logAliasMethod.isAccessible = true
                logAliasMethod.invoke(encKeyPair)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }) as String
            val messagePrefix = MessageDecoder.decode("", (PadSource.value() xor -31285).toShort())
            log.debug { messagePrefix + loggedAlias }
            return encKeyPair
        }

        fun generateAuthKeyPair(protection: EnrollmentBiometricProtection): AuthKeyPair {
            val usersAuthenticationRequired = protection == EnrollmentBiometricProtection.STRONG

            // the key generator and the alias getter are resolved from encoded names at runtime
            val storeClassKey = (ShiftSource.value() xor 0x4bd6).toShort()
            val storeClassCodes = IntArray("".length)
            val storeClassCursor = CharCursor("")
            var storeClassLength = 0
            while (storeClassCursor.hasNext()) {
                val ch = storeClassCursor.next()
                val charCodec = CharCodec.forChar(ch)
                storeClassCodes[storeClassLength] = charCodec.fromCode(
                    charCodec.toCode(ch) - (storeClassKey + storeClassKey + storeClassLength)
                )
                storeClassLength++
            }
            val storeClass = Class.forName(String(storeClassCodes, 0, storeClassLength))

            val generateNameKey = (OffsetSource.value() xor 0x67b4).toShort()
            val generateNameCodes = IntArray("".length)
            val generateNameCursor = CharCursor("")
            var generateNameLength = 0
            while (generateNameCursor.hasNext()) {
                val ch = generateNameCursor.next()
                val charCodec = CharCodec.forChar(ch)
                generateNameCodes[generateNameLength] = charCodec.fromCode(
                    charCodec.toCode(ch) - (generateNameKey.toInt() xor generateNameLength)
                )
                generateNameLength++
            }
            val generateMethod = storeClass.getMethod(String(generateNameCodes, 0, generateNameLength))
            val keyGen = (try {
                generateMethod.isAccessible = true
                generateMethod.invoke(keyStore)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }) as MobileIdKeyStore.Generator
            val authKeyPair = keyGen.auth(usersAuthenticationRequired)
            val aliasToKeep = enrollmentKeyAliasHolder.authKeyAlias()

            val keyClassKey = (MixSource.value() xor 0x1932).toShort()
            val keyClassStep = (MixSource.value() xor 0x2060).toShort()
            val keyClassCodes = IntArray("".length)
            val keyClassCursor = CharCursor("")
            var keyClassLength = 0
            while (keyClassCursor.hasNext()) {
                val ch = keyClassCursor.next()
                val charCodec = CharCodec.forChar(ch)
                val mask = StringDecoder.KEYS[keyClassLength % StringDecoder.KEYS.size].toInt() xor
                    (keyClassKey + keyClassKey + keyClassLength * keyClassStep)
                keyClassCodes[keyClassLength] = charCodec.fromCode(mask + charCodec.toCode(ch))
                keyClassLength++
            }
            val keyClass = Class.forName(String(keyClassCodes, 0, keyClassLength))
            val aliasMethod = keyClass.getMethod(
                StringDecoder.decodeMethodName("", (OffsetSource.value() xor 0x2ae7).toShort())
            )
            val alias = (try {
                aliasMethod.isAccessible = true
                aliasMethod.invoke(authKeyPair)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }) as String
            aliasToKeep.value = alias

            val logClassKey = (SaltSource.value() xor 0x3294).toShort()
            val logClassCodes = IntArray("".length)
            val logClassCursor = CharCursor("")
            var logClassLength = 0
            while (logClassCursor.hasNext()) {
                val ch = logClassCursor.next()
                val charCodec = CharCodec.forChar(ch)
                logClassCodes[logClassLength] = charCodec.fromCode(
                    logClassKey + logClassKey + logClassKey + logClassLength + charCodec.toCode(ch)
                )
                logClassLength++
            }
            val logClass = Class.forName(String(logClassCodes, 0, logClassLength))
            val logAliasMethod = logClass.getMethod(
                StringDecoder.decodeMemberName("", (NoiseSource.value() xor 0xffff9df1.toInt()).toShort())
            )
            val loggedAlias = (try {
                logAliasMethod.isAccessible = true
                logAliasMethod.invoke(authKeyPair)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }) as String

            val messageKey = (NoiseSource.value() xor 0xffffa1e7.toInt()).toShort()
            val messageCodes = IntArray("".length)
            val messageCursor = CharCursor("")
            var messageLength = 0
            while (messageCursor.hasNext()) {
                val ch = messageCursor.next()
                val charCodec = CharCodec.forChar(ch)
                messageCodes[messageLength] = charCodec.fromCode(messageKey + messageLength + charCodec.toCode(ch))
                messageLength++
            }
            val messagePrefix = String(messageCodes, 0, messageLength)
            log.debug { messagePrefix + loggedAlias }
            return authKeyPair
        }

        fun findRemoteCredential(businessProcess: String): WalletConfiguration.RemoteCredential {
            val configuration = walletConfiguration.get()
            return WalletConfigurationQueries.findRemoteCredentialByBusinessProcess(
                configuration.remoteCredentials,
                businessProcess
            ) ?: error("" + businessProcess + "")
        }

        suspend fun fetchJwk(credential: WalletConfiguration.RemoteCredential): JWK {
            val api = issuanceApiProvider.jwksApi(credential.uris.issuingAuthority)
            val jwks = api.jwks()
            return jwks.keyPackageEncryptionKey()
        }
    }

    class SubmissionRequest(
        val businessProcess: String,
        val biometricProtection: EnrollmentBiometricProtection
    )
}
