package com.dramevik.mscprovider

class ProviderException(message: String, errorCode: Int) : SdkException(message, errorCode)
