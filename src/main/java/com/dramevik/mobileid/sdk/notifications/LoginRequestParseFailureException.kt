/*
 * Thrown when a deep link or QR code yields no login request; the message embeds the parameter.
 */
package com.dramevik.mobileid.sdk.notifications

class LoginRequestParseFailureException(parameter: Any?) : NotificationsException(
    "Unable to parse login request from parameter: $parameter",
    errorCode = NotificationsErrorCodes.LOGIN_REQUEST_PARSE_FAILURE
)
