package com.dramevik.mobileid.sdk

/**
 * Interface defining a type to describe extra error data, if any
 * Subclasses can be used to introduce strong-typed error data
 */
interface ErrorData {

    /**
     * Generic ErrorData instance, for data that is not strong-typed
     */
    object GenericErrorData: ErrorData

    /**
     * Class to carry data of an error for requests limit exceeded
     * @param retryAfter: time to wait before a follow up request may be submitted, if known
     */
    class RequestsLimitExceededData(val retryAfter: Long?) : ErrorData
}
