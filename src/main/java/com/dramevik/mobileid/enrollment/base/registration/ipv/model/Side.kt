/*
 * Names a page's side, and each DocumentPage subclass fixes one of the two.
 */
package com.dramevik.mobileid.enrollment.base.registration.ipv.model

import com.google.gson.annotations.SerializedName

enum class Side {
    @SerializedName("FRONT")
    FRONT,
    @SerializedName("BACK")
    BACK
}
