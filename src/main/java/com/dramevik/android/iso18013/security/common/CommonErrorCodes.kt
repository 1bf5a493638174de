package com.dramevik.android.iso18013.security.common

/**
 * General Error Code indicate exception occurs in below code.
 */
const val ERROR_UNKNOWN = -1
