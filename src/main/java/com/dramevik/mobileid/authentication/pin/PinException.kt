package com.dramevik.mobileid.authentication.pin

/**
 * Unchecked base for PIN flow errors; it is written to a Parcel as a Serializable, so subclasses
 * need serializable fields.
 */
public open class PinException : RuntimeException {

    /**
     * Allows to create Pin exception with error description
     */
    public constructor(message: String?, cause: java.lang.Exception?) : super(message, cause)

    /**
     * Allows to create Pin exception with exception cause
     */

    public constructor(exception: java.lang.Exception) : this(exception.message, exception)

    /**
     * Allows to create Pin exception with custom description
     */
    public constructor(message: String) : this(message, null)

}
