package u2f

import com.google.crypto.tink.subtle.EcdsaSignJce
import com.google.crypto.tink.subtle.EllipticCurves
import com.google.crypto.tink.subtle.Enums
import com.dramevik.mid.sdk.http.toJson
import com.dramevik.mobileid.sdk.core.device.DeviceInfo
import com.dramevik.mobileid.sdk.core.device.PushTokenProvider
import com.dramevik.mobileid.sdk.core.security.keystore.AuthKeyPair
import com.dramevik.mobileid.sdk.core.system.ApplicationInfo
import com.dramevik.mobileid.sdk.core.tools.decodeBase64
import com.dramevik.mobileid.sdk.core.tools.toBase64Url
import com.dramevik.mobileid.sdk.core.tools.hash.toSha256
import com.dramevik.mobileid.sdk.integrations.u2f.api.AuthorizationServerApi

import codec.CertKeySeed
import codec.CertTypeKeySeed
import codec.CertificateTextDecoder
import codec.ClassKeySeed
import codec.ClassNameDecoder
import app.codec.KeyTable
import codec.MemberNameDecoder
import codec.MethodKeySeed
import codec.SigningKeySeed

import java.io.ByteArrayInputStream
import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.interfaces.ECPublicKey

class RegistrationRequestBuilder internal constructor(
    private val u2fConfig: AuthorizationServerApi.U2fMetaData,
    private val pushTokenProvider: PushTokenProvider,
    private val deviceInfo: DeviceInfo,
    private val applicationInfo: ApplicationInfo,
    private val keyInfoDataFactory: U2fConstants,
) {

    internal fun buildSignedRequest(
        challengeResponse: AuthorizationServerApi.ChallengeResponse,
        authKeyPair: AuthKeyPair,
        clientDataString: String,
    ): RegistrationPayload {
        val challengeParams = challengeResponse.registerRequests.map {
            ChallengeParams(it.version, it.appId, it.challenge)
        }.first()

        val clientData = clientDataString.toByteArray(charset = Charsets.UTF_8)
        // The public key accessor is looked up by reflection; failures inside it are rethrown unwrapped
        val ecPublicKey = Class.forName(ClassNameDecoder.decode("", (ClassKeySeed.value() xor 0x29c4).toShort()))
            .getMethod(
                MemberNameDecoder.decodeMethodName(
                    "",
                    (MethodKeySeed.value() xor 0x5643).toShort(),
                    (MethodKeySeed.value() xor 0x60f1).toShort()
                )
            ).apply {
                isAccessible = true
            }.let { method ->
                try {
                    method.invoke(authKeyPair)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            }.let { it as ECPublicKey }
        val publicKeyX509 = EllipticCurves.pointEncode(EllipticCurves.CurveType.NIST_P256, EllipticCurves.PointFormatType.UNCOMPRESSED, ecPublicKey.w)

        val applicationHash = challengeParams.application.toSha256()
        val challengeHash = challengeParams.challenge.toSha256()
        val size: Int = applicationHash.size + 1 + challengeHash.size + clientData.size + publicKeyX509.size
        val signedResponse = clientData.let {
            ByteBuffer.wrap(ByteArray(size))
                .put(0x00.toByte())
                .put(applicationHash)
                .put(challengeHash)
                .put(it)
                .put(publicKeyX509)
            //WARNING: order is important
        }.array()

        val certificateStream = ByteArrayInputStream(
            CertificateTextDecoder.decode(
                "",
                (CertKeySeed.value() xor -10594).toShort(),
                (CertKeySeed.value() xor -28034).toShort()
            ).decodeBase64()
        )
        val cert = CertificateFactory.getInstance(
            MemberNameDecoder.decodeTypeName("", (CertTypeKeySeed.value() xor 0xfffffa1d.toInt()).toShort())
        )
            .generateCertificate(certificateStream)
            .let {
                it as X509Certificate
            }

        //Sign the assembled buffer with the embedded attestation key
        val signature = EcdsaSignJce(
            EllipticCurves.getEcPrivateKey(
                EllipticCurves.CurveType.NIST_P256,
                KeyTable.decodeKeyText("", (SigningKeySeed.value() xor 0x4989).toShort()).decodeBase64()
            ),
            Enums.HashType.SHA256,
            EllipticCurves.EcdsaEncoding.DER
        ).sign(signedResponse)

        //Build the encoded response parts
        return RegistrationPayload(
            encodedResponse = RegistrationData(
                encodedPublicKeyPoint = publicKeyX509,
                keyHandle = clientData,
                attestationCertificate = cert,
                signature = signature
            ).let { data ->
                data.toBytes().toBase64Url()
            },
            encodedClientData = EnrollClientData(
                challenge = challengeParams.challenge,
                origin = u2fConfig.issuer
            ).let {
                it.toJson().toByteArray(charset = Charsets.US_ASCII).toBase64Url()
            },
            encodedDeviceData = DeviceData(
                uuid = deviceInfo.id(),
                pushToken = pushTokenProvider.readToken().orEmpty(),
                platform = deviceInfo.platform(),
                name = deviceInfo.model(),
                osName = deviceInfo.osName(),
                osVersion = deviceInfo.osVersion(),
                customData = DeviceData.AppInfo(applicationInfo = applicationInfo),
            ).let {
                it.toJson().toByteArray(charset = Charsets.US_ASCII).toBase64Url()
            },
        )

    }


}
