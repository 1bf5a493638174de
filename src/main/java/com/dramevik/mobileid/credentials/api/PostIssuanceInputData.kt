package com.dramevik.mobileid.credentials.api

import java.time.LocalDateTime

/**
 * Input data for post-issuance processing.
 */
sealed class PostIssuanceInputData(
    val midUid: String,
    val requestId: String,
) {
    /**
     * Data group update.
     *
     * @property preSignedUrl pre-signed URL of the request;
     * @property preSignedUrlExpirationDate expiration date of the pre-signed URL;
     * @property correlationId correlation id of the request;
     * @param midUid mobile id uid
     * @param requestId id of dataGroup update request.
     */
    class DataGroupUpdate(
        midUid: String,
        requestId: String,
        val preSignedUrl: String,
        val preSignedUrlExpirationDate: LocalDateTime,
        val correlationId: String,
    ) : PostIssuanceInputData(midUid = midUid, requestId = requestId)

    /**
     * Data group update failure data.
     *
     * @param midUid mobile id uid
     * @param requestId id of dataGroup update request.
     */
    class DataGroupUpdateFailed(
        midUid: String,
        requestId: String
    ) :
        PostIssuanceInputData(midUid = midUid, requestId = requestId)

    /**
     * Invalid data.
     */
    data object InvalidData : PostIssuanceInputData(midUid = "", requestId = "")
}
