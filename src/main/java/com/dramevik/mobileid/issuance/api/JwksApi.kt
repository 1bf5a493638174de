package com.dramevik.mobileid.issuance.api

import com.dramevik.mobileid.issuance.api.model.JwksResponse
import retrofit2.http.GET

interface JwksApi {

    @GET("v4/issuingauthority/.well-known/jwks")
    suspend fun jwks(): JwksResponse
}
