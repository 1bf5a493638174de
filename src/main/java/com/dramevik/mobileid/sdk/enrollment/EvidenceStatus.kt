/*
 * A data class with read-only properties recording an evaluation: a date, three text fields and an
 * adjudicable flag are required.
 */
package com.dramevik.mobileid.sdk.enrollment

import java.util.Date

/**
 * Every collection defaults to null, so callers must tell an absent list apart from an empty one.
 */
data class EvidenceStatus(
  val evaluationDateTime: Date,
  val status: String,
  val strength: String,
  val score: String,
  val isAdjudicable: Boolean,
  val errors: Collection<Error>? = null,
  val positiveIndicators: Collection<String>? = null,
  val blockingIndicators: Collection<String>? = null,
  val warningIndicators: Collection<String>? = null,
  val indicatorsMitigations: Collection<IndicatorsMitigation>? = null,
  val unverifiedIndicators: Collection<String>? = null,
  val verificationDetails: Collection<Metadata>? = null
)
