package com.dramevik.mobileid.sdk.features.enrollment.base

/**
 * @param ipvError The IPV error carried by this exception, if any.
 */
class IpvException(val ipvError: EnrollmentError?) : Exception(ipvError?.toString()) {

    /**
     * The message is the error's toString, or null when no error was given.
     */
    override fun toString(): String {
        return "Message = $message\n" +
            "ipvError = $ipvError\n\n" +
            "${stackTrace.toList()}"
    }
}
