package com.dramevik.smartsdk.embedded.nfc.configuration

/**
 * @property documentName Name of the document, matched against EDocAPILibrary.listDocument()
 * @property certificates Certificates for each CertificateType
 * @property ldifCertificates DCSR (Document Security Object) LDif certificates for passive authentication
 * @property mrz MRZ details, it is used to access the electronic document reference key
 * @property disabledProtocols Indicates which protocols it is not allowed to use.
 * @property dataGroups Specifies which data groups should be read.
 */
data class EDocumentAPIConfiguration(
    val documentName: String = "ICAO 9303",
    val deviceIdentifier: String = "CALLBACK DEVICE",
    val certificates: Map<CertificateType, List<ByteArray>> = emptyMap(),
    val ldifCertificates: Map<LdifCertificateType, String> = emptyMap(),
    val intParameters: List<Pair<Int, Int>>,
    val dataGroups: IntArray,
    val disabledProtocols: List<ReadProtocol>,
    val mrz: Mrz,
)
