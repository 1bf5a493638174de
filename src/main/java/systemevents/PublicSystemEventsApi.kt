package systemevents

import com.dramevik.mobileid.systemevents.api.Event
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

// Endpoint used for events sent through the public API.
interface PublicSystemEventsApi {

    /**
     * The topic fills the path segment, so each event type posts to its own URL.
     */
    @POST("api/v1/events/{topic}")
    suspend fun sendEvent(@Path("topic") topic: String, @Body event: Event.EventMessage)
}
