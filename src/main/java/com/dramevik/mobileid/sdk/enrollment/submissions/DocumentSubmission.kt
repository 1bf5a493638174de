/*
 * Submits an array of Document objects as the body to a path containing a {transactionId}
 * placeholder.
 */
package com.dramevik.mobileid.sdk.enrollment.submissions

import com.dramevik.mobileid.sdk.Enrollment

class DocumentSubmission(documents: Array<Document>) : Enrollment.Submission {
    override val path: String = "transactions/{transactionId}/iddocument"
    override val body: Array<Document> = documents
}
