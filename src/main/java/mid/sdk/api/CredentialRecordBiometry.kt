/*
 * Adapts a stored credential record to the SDK's Biometry interface. Each transition reads the
 * record's internal protection level and maps it to the SDK enum. It then picks a matching
 * Biometry object, asks that object for the transition and writes the resulting protection back
 * into the record through a two-step conversion. The record is the only state, so every call reads
 * it fresh and no level is cached here.
 */
package mid.sdk.api

import com.dramevik.mobileid.internal.credentials.BiometricProtection
import com.dramevik.mobileid.internal.credentials.CredentialRecord
import com.dramevik.mobileid.sdk.wallet.Biometry

class CredentialRecordBiometry(val credentialRecord: CredentialRecord) : Biometry {

    /**
     * Builds a new Biometry for the stored level on every call; for example, a record holding WEAK
     * yields a WeakBiometry, and a later toStrong() is delegated to it.
     */
    suspend fun currentBiometry(): Biometry {
        // The when has no else branch, so a new internal level would fail to compile here and in
        // protection().
        val protection = credentialRecord.biometry().protection().let {
            when (it) {
                BiometricProtection.OFF -> com.dramevik.mobileid.sdk.BiometricProtection.OFF
                BiometricProtection.WEAK -> com.dramevik.mobileid.sdk.BiometricProtection.WEAK
                BiometricProtection.STRONG -> com.dramevik.mobileid.sdk.BiometricProtection.STRONG
            }
        }
        return when (protection) {
            com.dramevik.mobileid.sdk.BiometricProtection.OFF -> BiometryImpl()
            com.dramevik.mobileid.sdk.BiometricProtection.WEAK -> WeakBiometry()
            com.dramevik.mobileid.sdk.BiometricProtection.STRONG -> StrongBiometry()
        }
    }

    @Throws(SdkException::class)
    override suspend fun off(): Biometry {
        // The record is updated only after the transition returns; if it throws SdkException,
        // the stored protection stays unchanged.
        return currentBiometry().off().also { biometry ->
            credentialRecord.biometry().update(
                biometry.protection().toEnrollmentProtection().toCredentialBiometricProtection()
            )
        }
    }

    /**
     * Reads the record directly without building a Biometry object.
     */
    override suspend fun protection(): com.dramevik.mobileid.sdk.BiometricProtection =
        credentialRecord.biometry().protection().let {
            when (it) {
                BiometricProtection.OFF -> com.dramevik.mobileid.sdk.BiometricProtection.OFF
                BiometricProtection.WEAK -> com.dramevik.mobileid.sdk.BiometricProtection.WEAK
                BiometricProtection.STRONG -> com.dramevik.mobileid.sdk.BiometricProtection.STRONG
            }
        }

    @Throws(SdkException::class)
    override suspend fun toStrong(): Biometry {
        // The value written back comes from the returned object's protection(), not from the
        // requested target, so the record stores whatever level the delegate reports.
        return currentBiometry().toStrong().also { biometry ->
            credentialRecord.biometry().update(
                biometry.protection().toEnrollmentProtection().toCredentialBiometricProtection()
            )
        }
    }

    @Throws(SdkException::class)
    override suspend fun toWeak(): Biometry {
        return currentBiometry().toWeak().also { biometry ->
            credentialRecord.biometry().update(
                biometry.protection().toEnrollmentProtection().toCredentialBiometricProtection()
            )
        }
    }

}
