package com.dramevik.mobileid.sdk.integrations.u2f.enrollment.usecase

import gluu.p

sealed interface U2fRegistrationGetChallengeResult {
    class AwaitingForSigning(val registrationRequestMessage: p, val dataToSign: ByteArray) :
        U2fRegistrationGetChallengeResult

    class Failure(val exception: Exception) : U2fRegistrationGetChallengeResult
}
