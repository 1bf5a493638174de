/*
 * Returns the authority declared for BioStoreProvider by comparing each provider entry's class
 * name with that class's name.
 */
package com.dramevik.capturesdk

import android.content.pm.ProviderInfo
import com.jalravik.mph_bio_sdk.android.sdk.content_provider.BioStoreProvider

object ProviderAuthorityResolver {
    @JvmStatic
    fun findProviderAuthority(providerList: Array<ProviderInfo>?): String {
        val providerName = BioStoreProvider::class.java.name
        providerList ?: let { throw RuntimeException("authority for provider named : $providerName not found") }
        var providerAuthority: String? = null
        // The loop does not stop at a match, so when names repeat, the last matching entry's
        // authority is returned.
        for (strProviderList in providerList) {
            if (strProviderList.name == providerName) {
                providerAuthority = strProviderList.authority
            }
        }
        // Reached for an empty list, for no match, or for a match whose authority is null.
        if (providerAuthority == null) {
            throw RuntimeException("Provider not found")
        }
        return providerAuthority
    }
}
