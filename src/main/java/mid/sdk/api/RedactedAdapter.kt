/*
 * Exposes a merkle-tree Redacted's hash through the SDK's Redacted interface.
 */
package mid.sdk.api

import com.dramevik.mobileid.sdk.Redacted

class RedactedAdapter(
    private val redacted : com.dramevik.mobileid.issuance.merkletree.Redacted
) : Redacted {
    override val hash: String get() = redacted.hash
}
