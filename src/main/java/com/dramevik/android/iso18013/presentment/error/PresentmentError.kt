/*
 * Holds an error code and message, defaulting to 1100 and "Generic Error".
 */
package com.dramevik.android.iso18013.presentment.error

data class PresentmentError(val errCode: Int = 1100,
                            val errMessage: String = "Generic Error")
