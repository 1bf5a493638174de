package com.dramevik.mobileid.sdk.features.enrollment.nfc.api

import com.dramevik.mobileid.sdk.integrations.smartnfc.api.ScanNfcAdapter

/**
 * The SDK reads scanNfcAdapter from this provider, so a module must bind one or lookups of it will
 * fail.
 */
public interface ScanNfcAdapterProvider {

    /**
     * Any NFC scanning implementation should be provided to SDK by implementing
     * [scanNfcAdapter] inside your custom injection module.
     *
     * Sample binding:
     *
     * ```kotlin
     * single<ScanNfcAdapterProvider> {
     *      object : ScanNfcAdapterProvider {
     *          override val scanNfcAdapter: ScanNfcAdapter
     *             get() = FakeNfcAdapter()
     *      }
     * }
     * ```
     */
    public val scanNfcAdapter: ScanNfcAdapter
}
