/*
 * Retrofit interface with one suspending GET to the v2 notification endpoint, returning the raw
 * response.
 */
package plugins.migration

import retrofit2.Response
import retrofit2.http.GET

internal interface NotificationApi {

    @GET("/api/v2/notification")
    suspend fun fetchNotification(): Response<*>

    companion object
}
