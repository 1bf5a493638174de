/*
 * A provider exception that always carries error code 1002 with the given message.
 */
package com.dramevik.mscprovider

class ProviderErrorException(message: String) : ProviderException(
    message = message,
    errorCode = 1002
)
