/*
 * Wraps a list of document pages as a submission, holding nothing else.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.ipv.model.DocumentPage
import com.dramevik.mobileid.enrollment.base.registration.submit.Submission

internal class DocumentPagesSubmission(val pages: List<DocumentPage>) : Submission
