/*
 * Writes an NFC token and the mrlLines value into the injected storage, then returns that same
 * storage instance to the suspended caller.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import androidx.lifecycle.ViewModel

import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.storage.NfcEnrollmentStorage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NfcEnrollmentViewModel(
    private val nfcEnrollmentStorage: NfcEnrollmentStorage
) : ViewModel() {

    suspend fun onDataPassed(
        nfcToken: String,
        mrlLines: String
    ): NfcEnrollmentStorage {
        // Both writes run on the IO dispatcher, off the calling thread, and the token is always
        // saved before mrlLines.
        return withContext(Dispatchers.IO) {
            nfcEnrollmentStorage.saveNfcToken(nfcToken)
            nfcEnrollmentStorage.saveMrzLInes(mrlLines)
            return@withContext nfcEnrollmentStorage
        }
    }

}
