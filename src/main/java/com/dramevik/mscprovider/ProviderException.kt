package com.dramevik.mscprovider

open class ProviderException(message: String, errorCode: Int) : SdkException(message, errorCode)
