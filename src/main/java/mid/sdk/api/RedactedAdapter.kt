package mid.sdk.api

import com.dramevik.mobileid.sdk.Redacted

class RedactedAdapter(
    private val redacted : com.dramevik.mobileid.issuance.merkletree.Redacted
) : Redacted {
    override fun getHash(): String = redacted.getHash()
}
