/*
 * Holds process-wide mutable enrollment state. EmailInfoConfigRequest writes errorCode and
 * errorMessage here from a failed response's error body.
 */
package com.dramevik.mobileid.ui.nuipauth.enrollment

class Global {

    companion object {
        var retries = 0

        var lifetime = 0

        var nuip: String = ""

        var email: String = ""

        var txId: String = ""

        var maxRetry = 0

        var maxValidationRetries = 0

        var errorMessage: String = ""

        var errorCode: String = ""

    }
}
