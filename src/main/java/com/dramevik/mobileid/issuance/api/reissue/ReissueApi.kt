package com.dramevik.mobileid.issuance.api.reissue

import com.dramevik.mobileid.issuance.reissue.ReissueRequestData
import issuance.IssuanceBundleProvider
import issuance.ReissueResult
import issuance.ReissueUseCase

class ReissueApi(
    private val reissueRequests: ReissueUseCase,
    private val issuanceBundleProvider: IssuanceBundleProvider
) {
    suspend fun reissue(reissueInputModel: ReissueInputModel): ReissueOutputModel {
        val userId = reissueInputModel.userId
        val authKeyAlias = reissueInputModel.authKeyAlias
        val issuingAuthorityUrl = reissueInputModel.issuingAuthorityUrl
        val sessionKeys = issuanceBundleProvider.provide(
            userId,
            authKeyAlias,
            issuingAuthorityUrl
        ) ?: return ReissueOutputModel(false)

        val reissueRequestData = prepareReissueRequestData(reissueInputModel, sessionKeys)

        val reissueRequestResult = reissueRequests.send(
            reissueRequestData,
            issuingAuthorityUrl
        )

        return when (reissueRequestResult) {
            ReissueResult.Rejected -> {
                ReissueOutputModel(false)
            }
            is ReissueResult.Accepted -> {
                val timestamp = reissueRequestResult.timestamp
                ReissueOutputModel(true, timestamp)
            }
        }
    }

    private fun prepareReissueRequestData(
        reissueInputModel: ReissueInputModel, sessionKeys: String
    ): ReissueRequestData {
        return ReissueRequestData(
            dataGroupRequestId = reissueInputModel.dataGroupRequestId,
            jurisdictionId = reissueInputModel.jurisdictionId,
            credentialId = reissueInputModel.credentialId,
            midUid = reissueInputModel.midUid,
            formats = reissueInputModel.formats,
            keyEncryptionKey = sessionKeys,
        )
    }
}
