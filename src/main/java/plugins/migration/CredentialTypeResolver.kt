/*
 * Builds an internal credential type from a signed tree's document type and a jurisdiction,
 * preferring the tree's own jurisdiction over the caller's.
 */
package plugins.migration

import com.dramevik.mobileid.issuance.merkletree.SignedTree
import com.dramevik.mobileid.walletconfiguration.InternalCredentialType

internal object CredentialTypeResolver {

    @JvmStatic
    fun resolveCredentialType(tree: SignedTree, jurisdiction: String): InternalCredentialType {
        var jurisdiction = jurisdiction
        try {
            // A value returned here replaces the argument even when the argument is non-blank;
            // only a RuntimeException keeps the argument.
            jurisdiction = tree.jurisdictionId()
        } catch (ignored: RuntimeException) {
            // Falls back to the given jurisdiction when the tree does not provide one
            if (jurisdiction.isBlank()) {
                throw IllegalStateException("Jurisdiction ID attribute is not available anywhere!")
            }
        }

        // This call sits outside the try, so its exceptions reach the caller.
        val documentType = tree.documentType()

        return InternalCredentialType(jurisdiction, documentType)
    }
}
