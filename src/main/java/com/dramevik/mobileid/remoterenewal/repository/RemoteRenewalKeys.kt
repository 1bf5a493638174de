/*
 * Defines string key constants for address fields, with one set for the residential address and a
 * parallel set whose values carry a mailing prefix.
 */
package com.dramevik.mobileid.remoterenewal.repository

object RemoteRenewalKeys {
    const val ADDRESS: String = "address1"
    const val APT_UNIT: String = "address2"
    const val CITY: String = "city"
    const val STATE: String = "stateOrProvince"
    const val ZIP_CODE: String = "postalCode"

    const val MAILING_ADDRESS = "mailingAddress1"
    const val MAILING_APT_UNIT: String = "mailingAddress2"
    const val MAILING_CITY: String = "mailingCity"
    const val MAILING_STATE: String = "mailingStateOrProvince"
    const val MAILING_ZIP_CODE: String = "mailingPostalCode"
}
