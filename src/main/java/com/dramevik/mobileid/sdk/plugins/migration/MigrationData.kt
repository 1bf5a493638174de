/*
 * Top-level migration input: wallet identity, an optional face image and all credentials.
 */
package com.dramevik.mobileid.sdk.plugins.migration

public class MigrationData(
    public val walletData: WalletData,
    public val faceImage: String?,
    public val credentials: Array<CredentialData>
)
