/*
 * Represents weak biometry. It always reports WEAK, returns itself when asked to be weak, throws
 * SdkException when asked to become strong, and switching it off returns a new BiometryImpl.
 */
package mid.sdk.api

import com.dramevik.mobileid.sdk.BiometricProtection
import com.dramevik.mobileid.sdk.wallet.Biometry

internal class WeakBiometry : Biometry {
    override suspend fun protection(): BiometricProtection {
        return BiometricProtection.WEAK
    }

    override suspend fun toStrong(): Biometry {
        throw SdkException("Weak biometry protection cannot be changed after enrollment")
    }

    override suspend fun toWeak(): WeakBiometry {
        return this
    }

    override suspend fun off(): Biometry {
        return BiometryImpl()
    }
}
