package requests

import com.dramevik.mid.requests.model.Notification
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationApi {

    @GET("/api/v2/notification")
    suspend fun getNotifications(
        @Query("page") pageNumber: Int,
        @Query("size") pageSize: Int,
        @Query("documentType") documentTypes: List<String>,
        @Query("midUid") midUids: List<String>,
        @Query("status") statuses: List<String>,
        @Query("type") types: List<String>,
    ): Response<List<Notification>>

    @PATCH("/api/v2/notification/{id}/status")
    suspend fun updateStatus(
        @Path("id") id: String,
        @Query("status") status: Notification.Status,
        @Query("midUid") midUid: String?,
        @Query("documentType") documentType: String,
    )

    @PATCH("/api/v2/notification/{id}/status")
    suspend fun updateStatusOnly(
        @Path("id") id: String,
        @Query("status") status: Notification.Status,
    )

    @GET("/api/v2/notification/{id}")
    suspend fun getNotification(
        @Path("id") id: String,
    ): Response<Notification>
}
