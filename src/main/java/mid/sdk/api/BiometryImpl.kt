package mid.sdk.api

import com.dramevik.mobileid.sdk.BiometricProtection
import com.dramevik.mobileid.sdk.wallet.Biometry

internal class BiometryImpl : Biometry {

    override suspend fun protection() = BiometricProtection.OFF

    @Throws(SdkException::class)
    override suspend fun toStrong(): Biometry {
        throw SdkException("Biometry protection cannot be changed after enrollment")
    }

    override suspend fun toWeak() = WeakBiometry()

    override suspend fun off(): BiometryImpl = this
}
