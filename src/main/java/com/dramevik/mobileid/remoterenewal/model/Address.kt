/*
 * Holds a postal address. Converts it from AddressInfo, and into two flat string maps of the same
 * five values: one with plain keys and one with mailing-prefixed keys.
 */
package com.dramevik.mobileid.remoterenewal.model

import com.dramevik.mid.issuancerepository.AddressInfo

data class Address(
    var address: String = "",
    var address2: String = "",
    var city: String = "",
    var state: String = "",
    var zipCode: String = ""
) {

    companion object {
        /**
         * Fields map one to one, with address1 going into address and postalCode into zipCode.
         */
        fun fromAddressInfo(addressInfo: AddressInfo) = Address(
            address = addressInfo.address1,
            address2 = addressInfo.address2,
            city = addressInfo.city,
            state = addressInfo.state,
            zipCode = addressInfo.postalCode
        )
    }

    fun toAddressMap() = mapOf(
        "address1" to address,
        "address2" to address2,
        "city" to city,
        "stateOrProvince" to state,
        "postalCode" to zipCode
    )

    fun toMailingAddressMap() = mapOf(
        "mailingAddress1" to address,
        "mailingAddress2" to address2,
        "mailingCity" to city,
        "mailingStateOrProvince" to state,
        "mailingPostalCode" to zipCode
    )
}
