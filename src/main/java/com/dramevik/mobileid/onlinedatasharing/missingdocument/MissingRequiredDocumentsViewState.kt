package com.dramevik.mobileid.onlinedatasharing.missingdocument

import com.dramevik.mobileid.common.credential.EnrollmentCandidateViewData
import com.dramevik.mobileid.onlinedatasharing.EmptyViewState

interface MissingRequiredDocumentsViewState {
    object Empty : MissingRequiredDocumentsViewState, EmptyViewState
    class Data(val missingDocuments: List<EnrollmentCandidateViewData>) : MissingRequiredDocumentsViewState
}
