package time

import retrofit2.Response
import retrofit2.http.HEAD
import retrofit2.http.Url

interface HeadApi {

    @HEAD
    suspend fun checkAvailability(@Url serviceUrl: String): Response<Void>
}
