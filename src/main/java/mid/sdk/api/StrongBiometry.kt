package mid.sdk.api

import com.dramevik.mobileid.sdk.BiometricProtection
import com.dramevik.mobileid.sdk.wallet.Biometry

internal class StrongBiometry : Biometry {
    override suspend fun off(): Biometry {
        throw SdkException("Strong biometry protection cannot be changed after enrollment")
    }

    override suspend fun protection(): BiometricProtection = BiometricProtection.STRONG

    override suspend fun toStrong(): StrongBiometry = this

    override suspend fun toWeak(): Biometry {
        throw SdkException("Strong biometry protection cannot be changed after enrollment")
    }
}
