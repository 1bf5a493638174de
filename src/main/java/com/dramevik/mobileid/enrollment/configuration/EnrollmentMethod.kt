package com.dramevik.mobileid.enrollment.configuration

enum class EnrollmentMethod {
    Deeplink,
    QrCode,
    ID;

    companion object {
        val DEFAULT = listOf(ID)
    }
}
