/*
 * Exception raised for capture failures other than authentication-score failures.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.model.exceptions

class BioSdkTechnicalException(message: String) : Exception(message)
