/*
 * Exception raised when an authentication capture fails on its score.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.model.exceptions

class BioSdkAuthenticationScoreException(message: String): Exception(message)
