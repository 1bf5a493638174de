/*
 * Turns the reader's failure callback into a string callback that receives only the failure type's
 * name.
 */
package com.dramevik.mobileid.smartnfc

import com.dramevik.smartsdk.nfc.reader.api.result.Failure

class FailureCallback(private val onError: (String) -> Unit) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        onError(failure.type.name)
    }
}
