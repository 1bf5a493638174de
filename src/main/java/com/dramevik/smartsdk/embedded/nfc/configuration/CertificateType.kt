/*
 * Ties each certificate kind to an eDoc security store type. CRL and CSCA_ML carry no store type,
 * so their value is null.
 */
package com.dramevik.smartsdk.embedded.nfc.configuration

import com.dramevik.edocapi.EDocSecurity

/**
 * Anyone reading value must handle null for the entries that have no store type.
 */
enum class CertificateType(val value: EDocSecurity.CertificateStoreType?) {

    /**
     * The Country Signing Authority Certificate.
     */
    CSCA(EDocSecurity.CertificateStoreType.CountrySigningAuthority),

    /**
     * The Document Signer Certificate.
     */
    DS(EDocSecurity.CertificateStoreType.DocumentSignerAuthority),

    /**
     * The Certificate Revocation List.
     */
    CRL(null),

    /**
     * The Country Master List
     */
    CSCA_ML(null),
}
