package com.dramevik.mobileid.sdk

/**
 * Sealed that describes which reason made key rotation failed.
 * @param exception details for the failure reason
 */
@ExperimentalSdkApi
sealed class KeyRotationFailureReason(val exception: Throwable? = null) {
    /**
     * Key rotation failed in the first step of request update mobile id, to obtain the update data
     * @param msoException something went wrong in the mso connection
     */
    class MsoFailure(val msoException: Throwable? = null) : KeyRotationFailureReason(msoException)
    /**
     * Key rotation failed in the second step of request update mobile id, when updating u2f key certification
     * @param u2fException something went wrong in the identity repository
     */
    class U2fRegistrationFailure(val u2fException: Throwable? = null) : KeyRotationFailureReason(u2fException)
    /**
     * Key rotation failed in the third step of request update mobile id, when updating mobile id in the mso
     * @param midRepoException something went wrong in the mso connection
     */
    class CredentialRepositoryFailure(val midRepoException: Throwable? = null) : KeyRotationFailureReason(midRepoException)
}
