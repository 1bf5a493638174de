/*
 * Builds one ServerTimeApi at construction; relative request URLs resolve against baseUrl.
 */
package com.dramevik.mobileid.core.time

import com.dramevik.mobileid.common.http.HttpClient

class ServerTimeApiProvider(baseUrl: String) {

    private val apiProvider = HttpClient.Builder()
        .withBaseUrl(baseUrl)

    val api = apiProvider.build().createService(ServerTimeApi::class.java)
}
