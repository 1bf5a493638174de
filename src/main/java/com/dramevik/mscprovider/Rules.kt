/*
 * Groups the statuses of the mrz, pdf417 and security check rules.
 */
package com.dramevik.mscprovider

data class Rules(
    val mrz: RuleStatus,
    val pdf417: RuleStatus,
    val securityCheck: RuleStatus
)
