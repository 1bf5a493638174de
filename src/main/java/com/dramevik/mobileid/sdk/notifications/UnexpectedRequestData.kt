/*
 * Defines the error for request data of an invalid type.
 */
package com.dramevik.mobileid.sdk.notifications

/**
 * The given type name is placed in the message, and the code is fixed at 60880.
 */
public class UnexpectedRequestData internal constructor(
    requestDataTypeName: String
) : NotificationsException(
    errorCode = 60880,
    message = "Request data type ($requestDataTypeName) is not valid"
)
