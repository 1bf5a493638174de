package com.dramevik.mobileid.issuance.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface IssuanceSubmissionApi {

    @GET("{url}")
    suspend fun submit(
        @Path(value = "url", encoded = true) url: String,
        @Header("Authorization") token: String
    ): Response<IssuancePackage>
}
