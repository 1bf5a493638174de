/*
 * Holds the device key alias and the device and user identifiers.
 */
package com.dramevik.mobileid.sdk.plugins.migration

public class WalletData(
    public val deviceKeyData: KeyData.AndroidKeyStoreKey,
    public val deviceId: String,
    public val userId: String,
)
