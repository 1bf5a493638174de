/*
 * Checks a signed Merkle tree against the decrypted media it covers and throws
 * MerkleTreeInvalidException at the first failed check. validate first recomputes the tree hash
 * from the nodes and media. It then parses the JWS signature and verifies it with the signer's EC
 * public key. Only then does it read the payload to check expiry and to compare the signed
 * rootHash with the tree's hash. A normal return means every check passed.
 */
package com.dramevik.mobileid.issuance.merkletree

import com.dramevik.mid.sdk.http.Json
import com.nimbusds.jose.JWSObject
import com.nimbusds.jose.crypto.ECDSAVerifier
import java.security.interfaces.ECPublicKey

object MerkleTreeValidator {

    /**
     * A mismatch means the stored hash does not describe these nodes and media.
     */
    private fun recalculateAndVerifyTreeHash(tree: Tree, mediaArray: Array<Media.DecryptedResponse>) {
        val calculatedMerkleHash = MerkleHasher.hashNode(tree.root, mediaArray)
        if (calculatedMerkleHash != tree.hash) {
            throw MerkleTreeInvalidException("Merkle tree hash not match with calculated one")
        }
    }

    private fun verifySignature(jws: JWSObject, publicKey: ECPublicKey) {
        // verify returns false for a bad signature; the || turns that into a throw, which
        // type-checks because throw has type Nothing.
        jws.verify(ECDSAVerifier(publicKey)) || throw MerkleTreeInvalidException(
            "Unable to verify merkle tree signature"
        )
    }

    private fun verifySignatureExpirationDate(payload: MerkleTreeSignaturePayload) {
        if (payload.isExpired) {
            throw MerkleTreeInvalidException(
                "Merkle tree signature is expired (" +
                        payload.expiration +
                        ")"
            )
        }
    }

    private fun verifySignatureRootHash(payload: MerkleTreeSignaturePayload, rootHash: String) {
        if (payload.claims.rootHash != rootHash) {
            val message = "rootHash value from merkle tree signature does not match " +
                "with calculated root leaf hash"
            throw MerkleTreeInvalidException(message)
        }
    }

    fun validate(
        signedTree: SignedTree,
        mediaArray: Array<Media.DecryptedResponse>,
        signatoryPublicKey: ECPublicKey,
    ) {
        val tree = signedTree.tree
        recalculateAndVerifyTreeHash(tree, mediaArray)

        // A malformed signature string makes JWSObject.parse throw ParseException, which is not
        // wrapped in MerkleTreeInvalidException.
        val jws = JWSObject.parse(signedTree.signature)
        verifySignature(jws, signatoryPublicKey)

        // The payload is read only after verifySignature succeeds, so these claims come from a
        // verified signature.
        val payloadJson = jws.payload.toString()
        val signaturePayload = Json().gson.fromJson(payloadJson, MerkleTreeSignaturePayload::class.java)
        verifySignatureExpirationDate(signaturePayload)
        // tree.hash was already matched to the recomputed hash above, so this ties the signature
        // to the actual nodes and media.
        verifySignatureRootHash(signaturePayload, tree.hash)
    }
}
