/*
 * Turns a claims notification into a PutClaimsBody for one credential. It checks the request data
 * type, takes the wallet's user id, and filters the credential's signed tree to the requested
 * claim names. It then attaches Base64 media for the detached nodes whose ids are among those
 * names. The request id becomes the session id, and the notification's id and loa pass through.
 */
package requests

import com.dramevik.mid.requests.model.ClaimsRequestData
import com.dramevik.mid.requests.model.Notification
import com.dramevik.mobileid.internal.credentials.CredentialRecord
import com.dramevik.mobileid.internal.credentials.InternalWallet
import com.dramevik.mobileid.internal.credentials.requireUserId
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import com.dramevik.mobileid.sdk.core.tools.toBase64

internal class ClaimsRequestHandler(private val wallet: InternalWallet) : ClaimsBodyProvider {

    private val log by LoggerFactory()

    override suspend fun provide(
        credential: CredentialRecord,
        requestId: String,
        request: Notification
    ): PutClaimsBody {
        val data = request.data
        // Any other data type is rejected before the wallet or credential is read.
        if (data !is ClaimsRequestData) {
            throw RuntimeException("Unexpected request data type!")
        }

        val userId: String = wallet.requireUserId()
        val clientId = data.clientId()

        val signedTree = credential.filteredSignedTree(data.requestedClaimNames())
        val media = fetchClaimedMedia(credential, data.requestedClaimNames())

        return PutClaimsBody(
            userIdentifierValue = userId,
            clientId = clientId,
            signedTree = signedTree,
            media = media,
            loa = request.loa,
            sessionId = requestId,
            notificationId = request.id
        )
    }

    /**
     * Only detached nodes whose id was requested are fetched, so no matches gives an empty set.
     */
    private suspend fun fetchClaimedMedia(credential: CredentialRecord, claimNames: Set<String>): Set<Media> {
        return credential.detachedNodes()
            .filter { claimNames.contains(it.id) }
            .map { node ->
                fetchEncodedMedia(credential, node.uri)
            }.toSet()
    }

    private suspend fun fetchEncodedMedia(credential: CredentialRecord, uri: String): Media {
        val bytes = credential.mediaRecords()
            .findById(uri)!!.content()

        // The node's uri serves both as the media record key and as the Media id sent to the
        // server.
        return Media(id = uri, content = bytes.toBase64())
    }

}
