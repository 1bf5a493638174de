package com.dramevik.mobileid.core.navigation

/**
 * Thrown when a flow argument has a type that an Intent extra cannot hold.
 */
class ArgumentNotSupportedException(key: String, value: Any?) :
    IllegalArgumentException("Argument \"$key\" of type ${value?.javaClass?.name} is not supported")
