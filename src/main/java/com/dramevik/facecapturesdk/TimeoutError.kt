package com.dramevik.facecapturesdk

/** Error reported when a request to the server fails on the connection, with its message. */
class TimeoutError(message: String) :
    SdkError(message, ConnectionError.CANNOT_CONNECT_TO_THE_SERVER.getValue())
