/*
 * Declares a Retrofit GET whose entire relative URL is the animation id, returning the undecoded
 * response body.
 */
package com.dramevik.smartsdk.nfc.reader.data.api.tutorialprovider

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface NFCTutorialAPI {

    @GET("{animationID}")
    suspend fun getAnimation(
        @Path("animationID") animationId: String
    ): Response<ResponseBody>

}
