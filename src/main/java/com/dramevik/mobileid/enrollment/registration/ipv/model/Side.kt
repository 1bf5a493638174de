/*
 * Gson maps the two sides, FRONT and BACK, to identical JSON strings.
 */
package com.dramevik.mobileid.enrollment.registration.ipv.model

import com.google.gson.annotations.SerializedName

enum class Side {
   @SerializedName("FRONT") FRONT,
   @SerializedName("BACK") BACK
}
