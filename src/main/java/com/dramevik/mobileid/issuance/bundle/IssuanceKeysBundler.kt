package com.dramevik.mobileid.issuance.bundle

import com.dramevik.mid.sdk.http.toJson
import com.dramevik.mobileid.sdk.core.device.DeviceInfo
import com.dramevik.mobileid.sdk.core.device.PushTokenProvider
import com.dramevik.mobileid.sdk.core.security.keys.EncryptionKeyPair
import com.dramevik.mobileid.sdk.core.security.keystore.AuthKeyPair
import com.dramevik.mobileid.sdk.core.security.keystore.DeviceKeyPair
import com.dramevik.mobileid.sdk.core.security.keystore.MobileIdKeyStore
import com.dramevik.mobileid.sdk.core.system.ApplicationInfo
import com.nimbusds.jose.EncryptionMethod
import com.nimbusds.jose.JWEAlgorithm
import com.nimbusds.jose.JWEHeader
import com.nimbusds.jose.crypto.ECDHEncrypter
import com.nimbusds.jose.crypto.impl.ECDH
import com.nimbusds.jwt.EncryptedJWT
import com.nimbusds.jwt.JWTClaimsSet
import java.lang.reflect.InvocationTargetException
import java.security.interfaces.ECPublicKey
import kk.CharCodec
import kk.CharCursor
import kk.PrimarySeedSource
import kk.SecondarySeedSource
import org.conscrypt.Conscrypt

public class IssuanceKeysBundler(
    @JvmField val keyStore: MobileIdKeyStore,
    @JvmField val deviceInfo: DeviceInfo,
    @JvmField val pushTokenProvider: PushTokenProvider,
    @JvmField val applicationInfo: ApplicationInfo
) {
    public fun create(
        authenticationKeyPair: AuthKeyPair,
        encryptionKeyPair: EncryptionKeyPair,
        recipientPublicKey: ECPublicKey,
        recipientKeyId: String,
        inum: String
    ): String {
        // The device key pair accessor is resolved at runtime from encoded class and method names
        val classSeed = PrimarySeedSource.nextSeed()
        val classOffset = (((-858).inv() and classSeed) or (classSeed.inv() and 0x359.inv())).toShort().toInt()
        val classShiftSeed = PrimarySeedSource.nextSeed()
        val classShift = ((classShiftSeed or -32419) and (classShiftSeed.inv() or (-32419).inv())).toShort().toInt()
        val classChars = IntArray("".length)
        val classCursor = CharCursor("")
        var classLength = 0
        while (classCursor.hasNext()) {
            val ch = classCursor.next()
            val codec = CharCodec.forChar(ch)
            classChars[classLength] = codec.charOf(classOffset + classLength + codec.codeOf(ch) - classShift)
            classLength++
        }
        val keyStoreClass = Class.forName(String(classChars, 0, classLength))

        val methodOffset = (SecondarySeedSource.nextSeed() xor -6905).toShort().toInt()
        val methodShiftSeed = SecondarySeedSource.nextSeed()
        val methodShift = ((methodShiftSeed or -22984) and (methodShiftSeed.inv() or (-22984).inv())).toShort().toInt()
        val methodChars = IntArray("".length)
        val methodCursor = CharCursor("")
        var methodLength = 0
        while (methodCursor.hasNext()) {
            val ch = methodCursor.next()
            val codec = CharCodec.forChar(ch)
            methodChars[methodLength] = codec.charOf(codec.codeOf(ch) - (methodOffset + methodLength) + methodShift)
            methodLength++
        }

        val deviceKeyPair = keyStoreClass.getMethod(String(methodChars, 0, methodLength)).run {
            try {
                isAccessible = true
                invoke(keyStore)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        } as DeviceKeyPair

        val keys = IssuanceBundle.Keys(deviceKeyPair, authenticationKeyPair, encryptionKeyPair)
        val deviceData = IssuanceBundle.DeviceData(pushTokenProvider, deviceInfo, applicationInfo)
        val bundle = IssuanceBundle(inum, keys, deviceData)
        val payloadString: String = bundle.toJson()

        val payloadJwt = JWTClaimsSet.parse(payloadString)

        val jweHeader: JWEHeader = JWEHeader.Builder(JWEAlgorithm.ECDH_ES_A256KW, EncryptionMethod.A256GCM)
            .keyID(recipientKeyId)
            .senderKeyID(encryptionKeyPair.alias)
            .build()

        val sharedKey = ECDH.deriveSharedSecret(
            recipientPublicKey,
            encryptionKeyPair.private,
            Conscrypt.newProvider()
        )

        val encryptedJwt = EncryptedJWT(jweHeader, payloadJwt).apply {
            encrypt(ECDHEncrypter(recipientPublicKey, sharedKey))
        }

        return encryptedJwt.serialize()
    }
}
