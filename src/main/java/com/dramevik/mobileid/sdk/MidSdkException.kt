/*
 * Open Exception subclass taking only a message, so other exception types can extend it.
 */
package com.dramevik.mobileid.sdk

open class MidSdkException(message: String): Exception(message)
