/*
 * Holds the caller's identifiers and authority URL needed for one device registration call.
 */
package com.dramevik.mobileid.issuance.api.deviceregistration

public class DeviceRegistrationInputModel(
    public val userId: String,
    public val authKeyAlias: String,
    public val credentialId: String,
    public val primaryCredentialId: String,
    public val issuingAuthorityUrl: String
)
