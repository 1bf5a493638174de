/*
 * Declares a PUT of a request body to a full URL given on each call, returning the raw response.
 */
package com.dramevik.mscprovider

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Url

internal interface S3Api {

    @PUT
    suspend fun uploadObject(@Url uri: String, @Body data: RequestBody): Response<Void>
}
