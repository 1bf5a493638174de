/*
 * Base runtime error whose message embeds the code, e.g. "Error: x (errorCode = 60801)".
 */
package com.dramevik.mobileid.sdk.notifications

abstract class NotificationsException(
    message: String,
    override val cause: Throwable? = null,
    val errorCode: Int = 60800
) : RuntimeException("Error: $message (errorCode = $errorCode)")
