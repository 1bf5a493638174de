/*
 * Wraps MidSdkMso lookups of a credential's MSO and returns either its validity info or its
 * validity check. One overload checks an MSO already held in CredentialData, with no lookup.
 */
package com.dramevik.mobileid.shareid.msoinformation

import com.dramevik.mid.issuancerepository.CredentialData
import com.dramevik.mid.sdk.MidSdkMso
import com.dramevik.mobileid.mso.api.Mso

class ValidityInfoService(private val midSdkMso: MidSdkMso) {

    suspend fun getValidityForCredential(credentialId: String): Mso.ValidityInfo {
        val mso = midSdkMso.getMso(credentialId)

        // first() throws when validity() is empty, and only the first entry is used.
        return mso.validity().values.first().info
    }

    suspend fun isMsoValid(credentialId: String): Boolean {
        val mso = midSdkMso.getMso(credentialId = credentialId)

        return mso.isMsoValid()
    }

    fun isMsoValid(credentialData: CredentialData): Boolean {
        return credentialData.mso.isMsoValid()
    }
}
