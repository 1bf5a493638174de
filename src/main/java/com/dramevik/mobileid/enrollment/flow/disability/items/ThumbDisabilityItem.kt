package com.dramevik.mobileid.enrollment.flow.disability.items

/** The thumbs cannot be captured. */
class ThumbDisabilityItem : DisabilityItem {
    override val finger: String = "THUMB"
}
