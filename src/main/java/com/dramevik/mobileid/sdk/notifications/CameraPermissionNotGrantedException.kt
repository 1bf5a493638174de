/*
 * Plain Exception for a missing camera permission; it carries no error code.
 */
package com.dramevik.mobileid.sdk.notifications

class CameraPermissionNotGrantedException(message: String?) : Exception(message)
