package com.dramevik.android.iso18013.presentment

import co.nstant.`in`.cbor.model.Map
import co.nstant.`in`.cbor.model.UnicodeString
import com.dramevik.android.iso18013.datatransfer.model.ValidityInfo

/**
 * Reads validityInfo out of a mobile security object map and checks it against a time.
 */
class ValidityInfoParser {

    // Null when the map or its validityInfo entry is missing; absent dates stay null.
    fun parse(msoMap: Map?): ValidityInfo? {
        val info = msoMap?.get(UnicodeString("validityInfo")) as? Map ?: return null
        fun text(key: String) = (info.get(UnicodeString(key)) as? UnicodeString)?.string
        return ValidityInfo(text("signed"), text("validFrom"), text("validUntil"), text("expectedUpdate"))
    }

    // Valid when validFrom <= time <= validUntil; a date that can't be read makes it invalid.
    fun isValid(validityInfo: ValidityInfo?, timeInMillis: Long): Boolean {
        val from = ISOUtils.parseDate(validityInfo?.validFrom) ?: return false
        val until = ISOUtils.parseDate(validityInfo?.validTill) ?: return false
        return timeInMillis in from.time..until.time
    }
}
