package com.dramevik.mobileid.issuance.api

import com.dramevik.mobileid.issuance.api.model.JwksResponse
import com.dramevik.mobileid.issuance.issuingauthority.encryption.RequestStaticEncryption
import com.dramevik.mobileid.issuance.issuingauthority.v4.IssuingAuthorityApiGatewayV4
import com.dramevik.mobileid.issuance.issuingauthority.v4.IssuingAuthorityServiceV4
import issuance.IssuingAuthorityApiGatewayV6
import issuance.IssuingAuthorityServiceV6
import issuance.RequestStaticEncryptionV6

class IssuingAuthorityGateway(private val issuanceApiProvider: IssuanceApiProvider) {

    private suspend fun fetchRecipientKeySet(issuingAuthorityUrl: String): JwksResponse =
        issuanceApiProvider.jwksApi(issuingAuthorityUrl).jwks()

    private fun issuingAuthorityApiV4(
        issuingAuthorityUrl: String,
        recipientKeySet: JwksResponse
    ): IssuingAuthorityApiGatewayV4 {
        val jwk = recipientKeySet.issuingAuthorityMleKey()

        val encryption = RequestStaticEncryption(
            publicEncryptionKey = jwk.toEcPublicKey(),
            keyId = jwk.keyId,
        )

        val v4 = issuanceApiProvider.issuanceAuthorityApiV4(
            url = issuingAuthorityUrl,
            encryption = encryption,
        )

        return IssuingAuthorityServiceV4(v4)
    }

    suspend fun getV4(issuingAuthorityUrl: String): IssuingAuthorityGatewayData.V4 {
        val recipientKeySet = fetchRecipientKeySet(issuingAuthorityUrl)
        val apiGateway = issuingAuthorityApiV4(issuingAuthorityUrl, recipientKeySet)
        return IssuingAuthorityGatewayData.V4(
            recipientKeySet = recipientKeySet,
            apiGateway = apiGateway,
        )
    }

    suspend fun getV6(issuingAuthorityUrl: String): IssuingAuthorityGatewayData.V6 {
        val recipientKeySet = fetchRecipientKeySet(issuingAuthorityUrl)
        val apiGateway = issuingAuthorityApiV6(issuingAuthorityUrl, recipientKeySet)
        return IssuingAuthorityGatewayData.V6(
            apiGateway = apiGateway,
        )
    }

    private fun issuingAuthorityApiV6(
        issuingAuthorityUrl: String,
        recipientKeySet: JwksResponse
    ): IssuingAuthorityApiGatewayV6 {
        val jwk = recipientKeySet.issuingAuthorityMleKey()

        val encryption = RequestStaticEncryptionV6(
            publicEncryptionKey = jwk.toEcPublicKey(),
            keyId = jwk.keyId,
        )

        val api = issuanceApiProvider.issuanceAuthorityApiV6(
            url = issuingAuthorityUrl,
            encryption = encryption,
        )

        return IssuingAuthorityServiceV6(api)
    }
}
