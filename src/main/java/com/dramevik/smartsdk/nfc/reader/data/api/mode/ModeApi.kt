/*
 * Declares the Retrofit endpoint that sends this device's information for a session and returns
 * the server's mode description.
 */
package com.dramevik.smartsdk.nfc.reader.data.api.mode

import com.dramevik.smartsdk.nfc.reader.data.entities.DeviceInfo
import com.dramevik.smartsdk.nfc.reader.data.entities.session.ModeDTO
import java.math.BigDecimal
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

interface ModeApi {

    /**
     * The send timestamp travels as a header, and the session id fills the path placeholder.
     */
    @PUT("api/v2/sessions/{sessionId}/mode")
    suspend fun retrieveMode(
        @Header("Request-Sent-Timestamp") timeStamp: BigDecimal,
        @Path("sessionId") sessionId: String,
        @Body deviceInfo: DeviceInfo
    ): Response<ModeDTO>
}
