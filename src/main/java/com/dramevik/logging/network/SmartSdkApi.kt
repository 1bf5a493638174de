package com.dramevik.logging.network

import com.dramevik.logging.context.AnalyticsData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface SmartSdkApi {
    @POST("/smartsdk")
    fun sendAnalytics(@Body analyticsData: AnalyticsData): Call<Void>
}
