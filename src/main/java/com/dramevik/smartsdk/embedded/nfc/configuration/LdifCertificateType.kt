/*
 * Keys for LDif certificate text in ldifCertificates, which createEDocSecurity hands to loadLDif.
 */
package com.dramevik.smartsdk.embedded.nfc.configuration

enum class LdifCertificateType {

    /**
     * The Country Signing Authority Certificate.
     */
    CSCA_M_LDIF,

    /**
     * The Document Signer Certificate (DSCR)
     */
    DSCR_LIDF
}
