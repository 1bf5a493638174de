/*
 * Callback pair reporting an operation's outcome: success, or a Failure.
 */
package com.dramevik.smartsdk.nfc.reader.api.listeners

import com.dramevik.smartsdk.nfc.reader.api.result.Failure

interface ResultListener {

    fun onSuccess()

    fun onFailure(failure: Failure)

}
