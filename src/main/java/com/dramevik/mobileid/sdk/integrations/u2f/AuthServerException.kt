package com.dramevik.mobileid.sdk.integrations.u2f

class AuthServerException(message: String, cause: Exception?, val errorCode: Int)
    : RuntimeException(message, cause) {

    constructor(message: String, errorCode: Int) : this(message, null, errorCode)
}
