package com.dramevik.mobileid.sdk.integrations.u2f.enrollment.usecase

import gluu.RegistrationRequestMessage

sealed interface U2fRegistrationGetChallengeResult {
    class AwaitingForSigning(val registrationRequestMessage: RegistrationRequestMessage, val dataToSign: ByteArray) :
        U2fRegistrationGetChallengeResult

    class Failure(val exception: Exception) : U2fRegistrationGetChallengeResult
}
