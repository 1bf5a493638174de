package com.dramevik.mid.sdk

interface MidSdkEnrollmentStartListener {

    suspend fun onStarted()
    suspend fun onResumed()
}
