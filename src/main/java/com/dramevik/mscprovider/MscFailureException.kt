/*
 * Public SdkException subclass that passes its message and error code to the parent.
 */
package com.dramevik.mscprovider

class MscFailureException(message: String, errorCode: Int) :
    SdkException(message, errorCode)
