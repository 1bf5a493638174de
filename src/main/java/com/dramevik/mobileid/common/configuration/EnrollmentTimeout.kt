package com.dramevik.mobileid.common.configuration

class EnrollmentTimeout(
    val timespanInMinutes: Int,
    val firstNotificationAppearsAfterMinute: Int,
    val enrollmentSessionTimeoutInSeconds: Int
)
