/*
 * Models registration outcomes: bytes awaiting signing, a final token, or a wrapped exception.
 */
package com.dramevik.mobileid.sdk.integrations.u2f.enrollment

import gluu.RegistrationRequestMessage

internal sealed interface U2fRegistrationApiResult {

    class Success(val token: String) : U2fRegistrationApiResult

    class AwaitingForSigning(val registrationRequestMessage: RegistrationRequestMessage, val dataToSign: ByteArray) :
        U2fRegistrationApiResult

    class Failure(val exception: Exception) : U2fRegistrationApiResult

}
