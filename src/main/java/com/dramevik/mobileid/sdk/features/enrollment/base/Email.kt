package com.dramevik.mobileid.sdk.features.enrollment.base

import java.io.File

data class Email(
    val address: String,
    val subject: String,
    val text: String,
    val attachment: File?
)
