/*
 * Carries the reader certificate's name fields plus an optional warning, and renders them as one
 * labelled line.
 */
package com.dramevik.android.iso18013.security.security.readerAuth

class ReaderCertInfo(
    val commonName: String,
    val stateOrProvinceName: String,
    val locality: String,
    val organizationName: String,
    val organizationUnitName: String,
    val countryName: String,
    val warning: String? = null
) {
    /**
     * A missing warning prints as null.
     */
    override fun toString(): String {
        return "CN name:$commonName, stateName:$stateOrProvinceName, Locality:$locality, Organization:$organizationName, OrganizationUnitName:$organizationUnitName, Country:$countryName, warning=$warning"
    }

}
