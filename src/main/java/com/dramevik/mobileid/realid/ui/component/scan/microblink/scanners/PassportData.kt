/*
 * Groups a document's names, dates, number, gender and issuing country as one ScannerData subtype.
 */
package com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners

import java.util.Date

data class PassportData(
    val firstName: String,
    val lastName: String,
    val expirationDate: Date,
    val dateOfBirth: Date,
    val documentNumber: String,
    val gender: String,
    val issuanceCountry: String,
) : ScannerData()
