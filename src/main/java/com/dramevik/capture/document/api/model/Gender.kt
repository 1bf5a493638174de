/*
 * Enumerates gender values, with UNSPECIFIED as the value for neither.
 */
package com.dramevik.capture.document.api.model

import androidx.annotation.Keep

@Keep
enum class Gender {
    MALE,FEMALE,UNSPECIFIED
}
