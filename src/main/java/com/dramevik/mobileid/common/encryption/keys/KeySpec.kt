/*
 * Describes two elliptic-curve key kinds, each choosing its key store type and producing
 * generation parameters. ECDSA keys live in the Android key store. Their KeyGenParameterSpec is
 * bound to the alias, limited to signing and verifying with SHA-256, on the secp256r1 curve. ECDH
 * keys go to an EncryptedKeyStore built on the supplied cache, with parameters from a Bouncy
 * Castle named-curve lookup. Because the class is sealed, a when over KeySpec can cover both
 * objects exhaustively.
 */
package com.dramevik.mobileid.common.encryption.keys

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.encryption.keystore.AndroidKeyStore
import com.dramevik.mobileid.common.encryption.keystore.EncryptedKeyStore
import com.dramevik.mobileid.common.encryption.keystore.KeyStore
import com.dramevik.mobileid.common.encryption.keystore.KeyStoreType
import java.security.spec.AlgorithmParameterSpec
import java.security.spec.ECGenParameterSpec
import org.bouncycastle.jce.ECNamedCurveTable
import org.bouncycastle.jce.spec.ECNamedCurveSpec

sealed class KeySpec {

    abstract val keyAlgorithm: String
    abstract val keyStoreType: KeyStoreType
    abstract fun getKeyStore(cache: Cache): KeyStore
    abstract fun getParams(alias: String): AlgorithmParameterSpec

    object ECDSA : KeySpec() {
        override val keyAlgorithm: String = KeyProperties.KEY_ALGORITHM_EC
        override val keyStoreType: KeyStoreType
            get() = KeyStoreType.AndroidKeyStore

        override fun getKeyStore(cache: Cache): KeyStore =
            AndroidKeyStore()

        override fun getParams(alias: String): AlgorithmParameterSpec {

            return KeyGenParameterSpec.Builder(
                alias,
                KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY
            ).apply {
                setAlgorithmParameterSpec(ECGenParameterSpec(EC_PARAM_SPEC_NAME))
                setDigests(KeyProperties.DIGEST_SHA256)
            }.build()
        }
    }

    object ECDH : KeySpec() {
        override val keyAlgorithm: String = KeyProperties.KEY_ALGORITHM_EC
        /**
         * Declared with the narrower EncryptedKeyStore type, so code holding ECDH directly sees
         * that subtype.
         */
        override val keyStoreType: KeyStoreType.EncryptedKeyStore = KeyStoreType.EncryptedKeyStore

        override fun getKeyStore(cache: Cache): KeyStore =
            EncryptedKeyStore(cache)

        /**
         * The alias plays no part here. The looked-up curve, generator, order, cofactor and seed
         * are copied into an ECNamedCurveSpec, which is a java.security ECParameterSpec.
         */
        override fun getParams(alias: String): AlgorithmParameterSpec {
            val ecParams = EllipticCurveSpec.CurveP256.let {
                ECNamedCurveTable.getParameterSpec(it.name)
            }
            return org.bouncycastle.jce.spec.ECNamedCurveSpec(EllipticCurveSpec.CurveP256.name,
                ecParams.curve, ecParams.g, ecParams.n, ecParams.h, ecParams.seed)
        }
    }

    companion object {
        /**
         * Curve name passed to ECGenParameterSpec when building ECDSA parameters.
         */
        internal const val EC_PARAM_SPEC_NAME = "secp256r1"
    }
}
