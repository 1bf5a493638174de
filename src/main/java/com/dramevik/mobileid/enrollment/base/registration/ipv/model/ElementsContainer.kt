/*
 * Holds a list of Item values read under the singular key element.
 */
package com.dramevik.mobileid.enrollment.base.registration.ipv.model

import com.google.gson.annotations.SerializedName

class ElementsContainer(
    @SerializedName("element")
    val element: List<Item>
)
