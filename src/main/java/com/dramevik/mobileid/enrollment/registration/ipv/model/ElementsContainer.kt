package com.dramevik.mobileid.enrollment.registration.ipv.model

import com.dramevik.mobileid.sdk.enrollment.Element
import com.google.gson.annotations.SerializedName

internal class ElementsContainer(
    @SerializedName("element") val element: List<Element>
)
