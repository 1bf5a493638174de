package com.dramevik.mobileid.sdk.integrations.smartsdk.license

import com.jalravik.lkms.android.sdk.lkms_core.network.NetworkSettings

class ActivatorNetworkSettings : NetworkSettings() {

    init {
        // Network settings for LicenseActivator
        timeoutInSeconds = 20

        // No custom SSLSocketFactory and X509TrustManager implementation.
        sslSocketFactory = null
        x509TrustManager = null

        // No custom host name verifier.
        hostNameVerifier = null
    }
}
