/*
 * Retrofit interface that sends a prebuilt claims body by HTTP PUT and returns the raw response
 * with no decoded body.
 */
package requests

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT

interface RequestDataApi {

    @PUT("/api/v1/claims")
    suspend fun uploadClaims(@Body request: RequestBody): Response<Unit>
}
