/*
 * Declares the Retrofit call that asks the "nfc" endpoint where NFC sits, sending five device and
 * document query parameters and returning the raw response so callers can inspect its status code.
 */
package com.dramevik.smartsdk.nfc.reader.data.api.tutorialprovider

import com.dramevik.smartsdk.nfc.reader.data.entities.tutorial.NFCInformationDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface NFCInformationAPI {
    @GET("nfc")
    suspend fun getNFCLocalisation(
        @Query("manufacturer") manufacterName: String,
        @Query("model") modelName: String,
        @Query("documentType") documentType: String,
        @Query("documentIssuingCountry") issuingCountry: String,
        @Query("documentExpirationDate") expirationDate: String
    ): Response<NFCInformationDTO>
}
