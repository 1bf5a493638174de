/*
 * Adapts SDK configuration types to the EDoc API. load and loadLDif walk a map keyed by
 * certificate kind and pass each payload to the EDocSecurity loader for that kind. setMRZ spreads
 * an Mrz into the session's three-line call, and the last function turns protocol settings into
 * the array form the session takes.
 */
package com.dramevik.smartsdk.embedded.nfc.extension

import com.dramevik.edocapi.EDocSecurity
import com.dramevik.edocapi.EDocSession
import com.dramevik.smartsdk.embedded.nfc.configuration.CertificateType
import com.dramevik.smartsdk.embedded.nfc.configuration.LdifCertificateType
import com.dramevik.smartsdk.embedded.nfc.configuration.Mrz
import com.dramevik.smartsdk.embedded.nfc.configuration.ReadProtocol

fun EDocSecurity.load(certificates: Map<CertificateType, List<ByteArray>>) {
    certificates.forEach {
        when (it.key) {
            // CSCA and DS share one loader, told apart by the key's value; an empty list loads
            // nothing.
            CertificateType.CSCA, CertificateType.DS -> {
                it.value.forEach { certificate ->
                    loadCertificate(it.key.value, certificate)
                }
            }

            CertificateType.CRL -> {
                it.value.forEach { crl -> loadCRL(crl) }
            }

            CertificateType.CSCA_ML -> {
                it.value.forEach { csca -> loadCSCAMasterList(csca) }
            }
        }
    }
}

fun EDocSecurity.loadLDif(lDifcertificates: Map<LdifCertificateType, String>) {
    lDifcertificates.forEach {
        when (it.key) {
            LdifCertificateType.CSCA_M_LDIF -> {
                loadCSCAMasterListLDIF(it.value)
            }

            LdifCertificateType.DSCR_LIDF -> {
                loadDSCRLLDIF(it.value)
            }
        }
    }
}

fun EDocSession.setMRZ(mrz: Mrz) {
    setMRZ(mrz.line1, mrz.line2, mrz.line3)
}

fun List<ReadProtocol>.mapToArrayChipProtocols(): Array<EDocSession.ChipProtocol> {
    return this.map { it.value }.toTypedArray()
}
