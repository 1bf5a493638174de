package com.dramevik.mobileid.enrollment.flow.disability.items

/** A finger that cannot be captured, under the name the enrollment server takes. */
interface DisabilityItem {
    val finger: String
}
