/*
 * Retrofit endpoint that suspends while it posts an event message as the request body to the
 * events path for the given topic.
 */
package com.dramevik.mobileid.systemevents.internal.api

import com.dramevik.mobileid.systemevents.api.Event
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface SystemEventsApi {
    @POST("api/v1/events/{topic}")
    suspend fun sendEvent(@Path("topic") topic: String, @Body event: Event.EventMessage)

    companion object
}
