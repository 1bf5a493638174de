/*
 * An exception that carries only a text message.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.exception

class CaptureSDKException(message: String) : Exception(message)
