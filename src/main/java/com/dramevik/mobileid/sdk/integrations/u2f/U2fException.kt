package com.dramevik.mobileid.sdk.integrations.u2f

class U2fException : RuntimeException {

    constructor(
        message: String,
        cause: Exception?,
        errorCode: Int
    ) : super(message, cause) {
        this.errorCode = errorCode
    }

    /**
     * Creates a new instance, set with the error message
     */
    constructor(
        message: String,
        errorCode: Int
    ) : this(
        message,
        null,
        errorCode
    )

    val errorCode: Int
}
