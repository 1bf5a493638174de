package issuance

import com.dramevik.mobileid.issuance.api.model.JwksResponse
import com.dramevik.mobileid.issuance.update.IssuingAuthorityMleSession
import com.nimbusds.jose.EncryptionMethod
import com.nimbusds.jose.JWEAlgorithm
import com.nimbusds.jose.JWEHeader
import com.nimbusds.jose.JWEObject
import com.nimbusds.jose.Payload
import com.nimbusds.jose.crypto.ECDHDecrypter
import com.nimbusds.jose.crypto.ECDHEncrypter
import com.nimbusds.jose.jwk.Curve
import com.nimbusds.jose.jwk.ECKey
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec

/**
 * Message-level encryption with the issuing authority: requests are compact JWEs (ECDH-ES+A256KW,
 * A256GCM) to the authority's MLE key from the JWKS, carrying this session's public key in the
 * "jwk" header; responses are JWEs to that session key. The session key pair lives as long as the
 * session.
 */
class MleSessionImpl(jwksData: JwksResponse) : IssuingAuthorityMleSession {

    private val authorityKey = jwksData.issuingAuthorityMleKey()

    private val sessionKeyPair: KeyPair = KeyPairGenerator.getInstance("EC").run {
        initialize(ECGenParameterSpec("secp256r1"))
        generateKeyPair()
    }

    override suspend fun encrypt(payload: String): String {
        val header = JWEHeader.Builder(JWEAlgorithm.ECDH_ES_A256KW, EncryptionMethod.A256GCM)
            .keyID(authorityKey.keyId)
            .jwk(ECKey.Builder(Curve.P_256, sessionKeyPair.public as ECPublicKey).build())
            .build()
        return JWEObject(header, Payload(payload)).apply {
            encrypt(ECDHEncrypter(authorityKey.toEcPublicKey()))
        }.serialize()
    }

    override suspend fun decrypt(jweCompat: String): ByteArray {
        val jwe = JWEObject.parse(jweCompat)
        jwe.decrypt(ECDHDecrypter(sessionKeyPair.private as ECPrivateKey))
        return jwe.payload.toBytes()
    }
}
