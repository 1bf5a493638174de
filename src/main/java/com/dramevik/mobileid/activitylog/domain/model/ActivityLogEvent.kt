/*
 * Models activity log entries as a closed set of four kinds. Each kind forwards its own id, title,
 * body and date to the shared base fields, so callers can read those without knowing the kind and
 * can use an exhaustive when to tell kinds apart.
 */
package com.dramevik.mobileid.activitylog.domain.model

/**
 * These fields are set only through a subclass constructor. The date is kept as a raw String, with
 * no parsing or format check here.
 */
sealed class ActivityLogEvent(
    val id: Int,
    val title: String,
    val body: String,
    val date: String
) {
    data class Message(
        val messageId: Int,
        val messageTitle: String,
        val messageBody: String,
        val messageDate: String
    ) : ActivityLogEvent(
        messageId,
        messageTitle,
        messageBody,
        messageDate
    )

    data class Update(
        val updateId: Int,
        val updateTitle: String,
        val updateBody: String,
        val updateDate: String
    ) : ActivityLogEvent(
        updateId,
        updateTitle,
        updateBody,
        updateDate
    )

    data class CredentialIssued(
        val credentialIssuedId: Int,
        val credentialIssuedTitle: String,
        val credentialIssuedBody: String,
        val credentialIssuedDate: String
    ) : ActivityLogEvent(
        credentialIssuedId,
        credentialIssuedTitle,
        credentialIssuedBody,
        credentialIssuedDate
    )

    /**
     * Only this kind carries extra data. itemsShared is not in the base, so code holding an
     * ActivityLogEvent must check for DataShared before it can read the list.
     */
    data class DataShared(
        val dataSharedId: Int,
        val dataSharedTitle: String,
        val dataSharedBody: String,
        val dataSharedDate: String,
        val itemsShared: List<String>
    ) : ActivityLogEvent(
        dataSharedId,
        dataSharedTitle,
        dataSharedBody,
        dataSharedDate
    )
}
