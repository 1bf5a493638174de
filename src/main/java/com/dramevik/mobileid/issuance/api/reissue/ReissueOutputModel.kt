package com.dramevik.mobileid.issuance.api.reissue

class ReissueOutputModel(
    val requestAccepted: Boolean,
    val timestamp: Long = 0
)
