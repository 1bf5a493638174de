package com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners

import java.util.Date

/**
 * Basic data read from an MRZ.
 */
internal data class MrzData(
    val lastName: String,
    val dateOfBirth: Date,
    val documentNumber: String,
    val gender: String
) : ScannerData()
