package com.dramevik.mobileid.enrollment.flow.disability.items

/** The index fingers cannot be captured. */
class IndexDisabilityItem : DisabilityItem {
    override val finger: String = "INDEX"
}
