package com.dramevik.mobileid.issuance.api

import com.dramevik.mobileid.issuance.api.model.JwksResponse
import com.dramevik.mobileid.issuance.issuingauthority.v4.IssuingAuthorityApiGatewayV4
import issuance.IssuingAuthorityApiGatewayV6

sealed interface IssuingAuthorityGatewayData {

    class V4(
        val recipientKeySet: JwksResponse,
        val apiGateway: IssuingAuthorityApiGatewayV4,
    ) : IssuingAuthorityGatewayData

    class V6(
        val apiGateway: IssuingAuthorityApiGatewayV6,
    ) : IssuingAuthorityGatewayData
}
