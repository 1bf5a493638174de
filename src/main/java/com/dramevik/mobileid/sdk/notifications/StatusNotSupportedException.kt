/*
 * Rejects a status name the SDK API cannot query, always with the DELETED_STATUS_NOT_SUPPORTED
 * code.
 */
package com.dramevik.mobileid.sdk.notifications

class StatusNotSupportedException(
    statusName: String,
) : NotificationsException(
    "\"$statusName\" status cannot be requested with SDK API",
    errorCode = NotificationsErrorCodes.DELETED_STATUS_NOT_SUPPORTED
)
