/*
 * Groups two optional indicator lists and a minimum score kept as text, all null by default.
 */
package com.dramevik.mobileid.sdk.enrollment

data class IndicatorsMitigation(
    val mitigatingIndicators: Collection<String>? = null,
    val mitigatedIndicators: Collection<String>? = null,
    val minScore: String? = null
)
