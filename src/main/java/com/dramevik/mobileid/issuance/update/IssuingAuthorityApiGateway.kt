package com.dramevik.mobileid.issuance.update

import com.dramevik.mid.sdk.http.Json
import com.dramevik.mobileid.issuance.api.EncryptedContent
import com.dramevik.mobileid.issuance.api.IssuancePackageData
import com.dramevik.mobileid.issuance.api.IssuingAuthorityApi
import com.dramevik.mobileid.issuance.api.model.JwksResponse
import issuance.MleSessionImpl

/**
 * The issuing authority's update calls; each request goes encrypted to the authority's keys.
 */
interface IssuingAuthorityApiGateway {
    suspend fun msoUpdate(update: IssuanceUpdateRequest.MsoUpdate): EncryptedContent

    suspend fun noSorUpdate(update: IssuanceUpdateRequest.NoSorUpdate): IssuancePackageData

    suspend fun selfUpdate(update: IssuanceUpdateRequest.SelfUpdate): IssuancePackageData

    suspend fun sorUpdate(update: IssuanceUpdateRequest.SorUpdate): IssuancePackageData

    companion object {
        /**
         * A gateway whose session encrypts to the recipient keys in jwksData.
         */
        fun create(jwksData: JwksResponse, issuingAuthorityApi: IssuingAuthorityApi, json: Json): IssuingAuthorityApiGateway =
            IssuanceUpdateGateway(MleSessionImpl(jwksData), issuingAuthorityApi, json)
    }
}
