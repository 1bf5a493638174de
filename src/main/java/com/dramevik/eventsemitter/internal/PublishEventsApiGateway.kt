/*
 * Sends a JSON payload of events to a configured endpoint with an HTTP POST and reduces the
 * outcome to success or failure. Each gateway builds one HTTP client, with JSON content
 * negotiation and gzip content encoding, and reuses it for every call. The URL comes from the
 * configuration with the topic appended as a path segment. The API key travels in an apikey
 * header.
 */
package com.dramevik.eventsemitter.internal

import io.ktor.client.HttpClient
import io.ktor.client.plugins.compression.ContentEncoding
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PublishEventsApiGateway(private val requestConfiguration: RequestConfiguration) {

    private val httpClient = HttpClient {
        install(ContentNegotiation) {
            json()
        }
        install(ContentEncoding) {
            gzip()
        }
    }

    sealed interface PublishEventsResult {

        data object Success : PublishEventsResult
        data object Failure : PublishEventsResult
    }

    /**
     * Runs on the IO dispatcher. Exceptions thrown during the request are logged and returned as
     * Failure rather than rethrown, so callers only need to branch on the result.
     */
    suspend fun publish(eventsPayload: String): PublishEventsResult = withContext(Dispatchers.IO) {
        try {
            val response: HttpResponse = httpClient.post {
                url(requestConfiguration.url)
                url {
                    appendPathSegments(requestConfiguration.topic)
                }
                headers {
                    contentType(ContentType.Application.Json)
                    append("apikey", requestConfiguration.apiKey)
                }
                setBody(eventsPayload)
            }
            // Only status 200 counts as success; any other status, even 201 or 204, yields
            // Failure.
            if (response.status == HttpStatusCode.OK) {
                Logger.debug("Events have been published successfully")
                PublishEventsResult.Success
            } else {
                Logger.debug("Events publish failure ${response.status}")
                PublishEventsResult.Failure
            }
        } catch (e: Exception) {
            Logger.error("Events publish failure", e)
            PublishEventsResult.Failure
        }
    }

}
