/*
 * Carries what a successful device registration returns: reply fields plus the caller's primary
 * credential ID and server timestamp, delivered inside the success result.
 */
package com.dramevik.mobileid.issuance.api.deviceregistration

public class DeviceRegistrationOutputData(
    public val username: String,
    public val credentialId: String,
    public val primaryCredentialId: String,
    public val midUid: String,
    public val jurisdictionId: String,
    public val documentType: String,
    public val serverTimestamp: Long,
    public val attestationCertificate: Map<String, String>,
    public val enrollmentCode: String
)
