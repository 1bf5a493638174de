/*
 * A data class with read-only properties: a document's type, number, country, expiry and personal
 * attributes are required, and issuer, address, MRZ lines, metadata and barcode default to null.
 */
package com.dramevik.mobileid.sdk.enrollment

import java.util.Date

data class IdDocumentData(
  val idDocumentType: String,
  val idDocumentNumber: String,
  val issuingCountry: String,
  val expiryDate: Date,
  val personalAttributes: AttributesData,
  val issuingState: String? = null,
  val supportDocumentIssuerCountry: String? = null, // Issuing country of the supporting document.
  val issuingAuthority: String? = null,
  val issuingDate: Date? = null,
  val entryReason: String? = null,
  val address: AddressData? = null,
  val mrz: Collection<String>? = null, // Machine Readable Zone
  val metadata: Collection<Metadata>? = null,
  val barcode: String? = null
)
