/*
 * Holds a postal address read from a credential's Attributes, with each field set to empty when
 * its tag is missing. build fills it from the attributes, and jurisdiction then picks the stored
 * jurisdiction id, or the state when that id is empty.
 */
package com.dramevik.mid.issuancerepository

import com.dramevik.mobileid.sdk.Attributes

data class AddressInfo(val address1: String,
                       val address2: String,
                       val city: String,
                       val state: String,
                       val postalCode: String,
                       private val jurisdictionId: String) {
    companion object {
        fun build(attributes: Attributes): AddressInfo {
            // Inside run, get reads from the attributes, so each constructor argument below reads
            // one tag.
            return attributes.run {
                 AddressInfo(
                    address1 = get(TAG_ADDRESS1).orEmpty(),
                    address2 = get(TAG_ADDRESS2).orEmpty(),
                    city = get(TAG_CITY).orEmpty(),
                    state = get(TAG_STATE_OR_PROVINCE).orEmpty(),
                    postalCode = get(TAG_POSTAL_CODE).orEmpty(),
                    jurisdictionId = get(ISSUANCE_JURISDICTION_ID).orEmpty()
                )
            }
        }

        const val TAG_ADDRESS1 = "address1"
        const val TAG_ADDRESS2 = "address2"
        const val TAG_CITY = "city"
        const val TAG_STATE_OR_PROVINCE = "stateOrProvince"
        const val TAG_POSTAL_CODE = "postalCode"
        const val ISSUANCE_JURISDICTION_ID = "jurisdictionId"
    }
    /**
     * An empty jurisdiction id falls back to state, so jurisdictionId "" and state "CA" give "CA".
     */
    val jurisdiction: String get() = if (jurisdictionId.isEmpty()) state else jurisdictionId
}
