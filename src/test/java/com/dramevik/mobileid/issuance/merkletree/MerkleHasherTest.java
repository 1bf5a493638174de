package com.dramevik.mobileid.issuance.merkletree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import issuance.IssuanceException;
import issuance.RenderHashMismatchException;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import org.junit.Test;

/** Root hash of an issued credential's Merkle tree: SHA-256 hex of leaves, then of concatenated child hashes. */
public class MerkleHasherTest {

    private static final Media.DecryptedResponse[] NO_MEDIA = new Media.DecryptedResponse[0];

    private static String sha256Hex(String s) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    @Test
    public void rootHashCombinesLeavesLeftToRightAndKeepsRedactedHashes() throws Exception {
        Attribute name = new Attribute("given_name", "JANE", "s1");
        Attribute birth = new Attribute("birth_date", "19800101", "s2");
        String nameHash = sha256Hex("given_nameJANEs1");
        String birthHash = sha256Hex("birth_date19800101s2");
        String expectedRoot = sha256Hex(nameHash + birthHash);

        assertEquals(expectedRoot, MerkleHasher.hashNode(new Fork(name, birth), NO_MEDIA));
        // A redacted leaf carries the leaf's own hash, so the root is unchanged by redaction.
        assertEquals(expectedRoot, MerkleHasher.hashNode(new Fork(new Redacted(nameHash), birth), NO_MEDIA));
        // A fork holding only a left child hashes that child alone.
        assertEquals(sha256Hex(nameHash), MerkleHasher.hashNode(new Fork(name, null), NO_MEDIA));
    }

    @Test
    public void detachedMediaIsHashedFromItsBase64ContentAndChecked() throws Exception {
        byte[] portrait = {(byte) 0xff, (byte) 0xd8, 1, 2, 3};
        String hash = sha256Hex("portrait" + Base64.getEncoder().encodeToString(portrait) + "salt");
        Media.DecryptedResponse[] media = {new Media.DecryptedResponse("media://1", "portrait", portrait)};

        assertEquals(hash, MerkleHasher.hashNode(new Detached("portrait", "media://1", hash, "salt"), media));
        assertThrows(RenderHashMismatchException.class, () -> MerkleHasher.hashNode(
                new Detached("portrait", "media://1", sha256Hex("other"), "salt"), media));
        assertThrows(IssuanceException.class, () -> MerkleHasher.hashNode(
                new Detached("portrait", "media://2", hash, "salt"), media));
    }
}
