/*
 * A Submission implementation whose only content is an MrzBody value.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ipv.model.MrzBody
import com.dramevik.mobileid.enrollment.base.registration.submit.Submission

class MrzBodySubmission(val mrz: MrzBody) : Submission
