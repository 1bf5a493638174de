package com.dramevik.mobileid.issuance.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.dramevik.mid.sdk.http.Json;
import com.dramevik.mobileid.issuance.IssuanceDecryption;
import com.dramevik.mobileid.issuance.merkletree.Media;
import com.dramevik.mobileid.sdk.core.security.keys.EncryptionKeyPair;
import com.nimbusds.jose.EncryptionMethod;
import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.JWEHeader;
import com.nimbusds.jose.JWEObject;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.Payload;
import com.nimbusds.jose.crypto.ECDHEncrypter;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;

/** Issued credential packages arrive as ECDH-ES JWEs for the wallet's encryption key and are opened item by item. */
public class IssuancePackageDecryptionTest {

    private static KeyPair p256() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        return generator.generateKeyPair();
    }

    private static EncryptionKeyPair wallet(KeyPair keys) {
        return new EncryptionKeyPair() {
            @Override public ECPublicKey getPublic() { return (ECPublicKey) keys.getPublic(); }
            @Override public ECPrivateKey getPrivate() { return (ECPrivateKey) keys.getPrivate(); }
            @Override public String getAlias() { return "enc-key"; }
        };
    }

    private static String issuerEncrypts(byte[] content, KeyPair recipient) throws Exception {
        JWEObject jwe = new JWEObject(new JWEHeader.Builder(JWEAlgorithm.ECDH_ES_A256KW, EncryptionMethod.A256GCM)
                .keyID("enc-key").build(), new Payload(content));
        jwe.encrypt(new ECDHEncrypter((ECPublicKey) recipient.getPublic()));
        return jwe.serialize();
    }

    @Test
    public void packageItemsAreDecryptedWithTheWalletKeyOnly() throws Exception {
        KeyPair walletKeys = p256();
        IssuancePackageDecryption decryption =
                new IssuancePackageDecryption(IssuanceDecryption.Companion.create(wallet(walletKeys)), new Json());

        assertEquals("ENR-4711", decryption.decryptEnrollmentCode(
                issuerEncrypts("ENR-4711".getBytes(StandardCharsets.UTF_8), walletKeys)));

        Map<String, byte[]> groups = decryption.decryptDataGroups(Collections.singletonMap("DG1",
                new EncryptedContent(issuerEncrypts(new byte[] {1, 2, 3}, walletKeys), "application/octet-stream")));
        assertArrayEquals(new byte[] {1, 2, 3}, groups.get("DG1"));

        byte[] portrait = {(byte) 0xFF, (byte) 0xD8, 9};
        Media.DecryptedResponse[] media = decryption.decryptMediaArrayFrom(new Media.EncryptedResponse[] {
                new Media.EncryptedResponse("portrait-1", "portrait", "image/jpeg", issuerEncrypts(portrait, walletKeys))});
        assertEquals("portrait-1", media[0].getId());
        assertArrayEquals(portrait, media[0].getContent());

        String forSomeoneElse = issuerEncrypts(new byte[] {7}, p256());
        assertThrows(JOSEException.class, () -> decryption.decryptEnrollmentCode(forSomeoneElse));
    }
}
