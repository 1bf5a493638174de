/*
 * Converts a common-module certificate pin into the SDK pin type, keeping its domain and hash.
 */
package com.dramevik.mid.sdk

import com.dramevik.mid.sdk.http.certificatepinning.CertificatePin

fun com.dramevik.mobileid.common.http.certificatepinning.CertificatePin.toSdkCertificatePin(): CertificatePin {
    return  CertificatePin(
        domain,
        publicKeyHash
    )
}
