/*
 * Supplies the elliptic-curve settings for issuance keys: the store built over a Cache, the "EC"
 * algorithm name, the key format, and the curve parameters. The sealed base has one
 * implementation, the DefaultEcCurveFactory singleton, and every value it returns comes from the
 * DEFAULT constants.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.android.commons.cache.Cache
import org.bouncycastle.jce.ECNamedCurveTable
import org.bouncycastle.jce.spec.ECNamedCurveParameterSpec
import org.bouncycastle.jce.spec.ECNamedCurveSpec

sealed class EcCurveFactory {

    abstract fun createStore(cache: Cache): IssuanceKeyStore

    abstract fun getAlgorithm(): String

    abstract fun getKeyFormat(): KeyFormat.Keyed

    abstract fun getCurveSpec(alias: String): ECNamedCurveSpec

    object DefaultEcCurveFactory : EcCurveFactory() {

        private val DEFAULT_FORMAT = KeyFormat.Keyed.DEFAULT

        private val ALGORITHM = "EC"

        override fun createStore(cache: Cache): IssuanceKeyStore = IssuanceKeyStore(cache)

        override fun getAlgorithm(): String = ALGORITHM

        override fun getKeyFormat(): KeyFormat.Keyed = DEFAULT_FORMAT

        /**
         * Looks up the Bouncy Castle parameters for the curve named in EcKeyParams.DEFAULT and
         * repackages them as an ECNamedCurveSpec, which is a java.security.spec.ECParameterSpec
         * usable with standard JCA key APIs. If the name is not in the table, getParameterSpec
         * returns null and reading its fields throws.
         */
        override fun getCurveSpec(alias: String): ECNamedCurveSpec {
            val ecKeyParams = EcKeyParams.DefaultEcKeyParams.DEFAULT
            val ecParams: ECNamedCurveParameterSpec =
                ECNamedCurveTable.getParameterSpec(ecKeyParams.curveName)

            return ECNamedCurveSpec(
                ecKeyParams.curveName,
                ecParams.curve, ecParams.g, ecParams.n, ecParams.h, ecParams.seed,
            )
        }
    }
}
