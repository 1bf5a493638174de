/*
 * Retrofit interface that PUTs a request body to a full URL given on each call and returns the raw
 * response.
 */
package com.dramevik.facecapturesdk

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Url

internal interface VideoUploadApi {

    @PUT
    suspend fun putVideo(
        @Url url: String,
        @Body requestBody: RequestBody
    ): Response<Void>
}
