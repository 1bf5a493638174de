package com.dramevik.mobileid.common.http

/**
 * An HTTP header that the client adds to every request it sends.
 */
open class Header(val name: String, val value: String)
