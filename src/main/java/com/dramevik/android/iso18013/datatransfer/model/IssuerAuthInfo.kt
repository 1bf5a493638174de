/*
 * Holds issuer authentication validity dates and an expiry flag.
 */
package com.dramevik.android.iso18013.datatransfer.model

import java.util.Date

data class IssuerAuthInfo(
    val signed: Date,
    val validFrom: Date,
    val validUntil: Date,
    val expectedUpdate: Date?,
    val isExpired: Boolean
)
