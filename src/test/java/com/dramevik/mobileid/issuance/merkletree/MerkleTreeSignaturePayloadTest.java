package com.dramevik.mobileid.issuance.merkletree;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MerkleTreeSignaturePayloadTest {

  private static MerkleTreeSignaturePayload expiringAt(long numericDate) {
    return new MerkleTreeSignaturePayload("1", "issuer", numericDate,
        new MerkleTreeSignaturePayload.Claims("authKey", "rootHash"));
  }

  @Test
  public void expirationIsNumericDateInSeconds() {
    long nowSeconds = System.currentTimeMillis() / 1000;
    assertFalse(expiringAt(nowSeconds + 3600).isExpired());
    assertTrue(expiringAt(nowSeconds - 3600).isExpired());
  }
}
