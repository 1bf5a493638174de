/*
 * HEAD request to a caller-given URL; only status and headers return.
 */
package com.dramevik.mobileid.core.time

import retrofit2.Response
import retrofit2.http.HEAD
import retrofit2.http.Url

interface ServerTimeApi {
    @HEAD
    suspend fun timestamp(@Url path: String): Response<Void>
}
