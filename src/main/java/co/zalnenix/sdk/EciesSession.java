/*
 * Generates a key pair through KeyStoreCustom and encrypts the key store's exported bytes with
 * ECIES to a P-256 public key that KeyStoreCustom supplies. The result is left in cipherOutput.
 * The ECIES setup combines ECDH agreement, KDF2 over SHA-256 and an AES engine. decryptToString
 * reads data back through the key store's own decrypt method, by transaction id.
 */
package co.zalnenix.sdk;

import android.content.Context;
import android.util.Base64;

import co.zalnenix.sdk.lib.encryption_gse.encryptGse.key.KeyStoreCustom;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import org.bouncycastle.crypto.MultiBlockCipher;
import org.bouncycastle.crypto.agreement.ECDHBasicAgreement;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.generators.KDF2BytesGenerator;
import org.bouncycastle.jce.ECNamedCurveTable;
import org.bouncycastle.jce.ECPointUtil;
import org.bouncycastle.jce.interfaces.ECPublicKey;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.jce.spec.ECNamedCurveParameterSpec;
import org.bouncycastle.jce.spec.ECNamedCurveSpec;
import org.bouncycastle.jce.spec.IESParameterSpec;

public class EciesSession {

    public KeyStoreCustom keyStore;
    /**
     * Stays null until initSession completes its last step; an exception earlier in initSession
     * leaves the previous value in place.
     */
    public byte[] cipherOutput = null;

    public EciesSession(Context context) throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException {
        keyStore = new KeyStoreCustom();
    }

    public void initSession(String transactionId) throws Throwable {
        keyStore.transactionId = transactionId;
        keyStore.keyAlias = keyStore.config.alias;

        keyStore.generateKeyPair();
        keyStore.exportKey();

        // The peer key arrives as Base64 without line breaks and holds an X.509
        // SubjectPublicKeyInfo encoding, which the Bouncy Castle EC key factory parses.
        String gseResponse = KeyStoreCustom.getPubKey();
        byte[] publicBytes = Base64.decode(gseResponse, Base64.NO_WRAP);

        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicBytes);
        KeyFactory kf = KeyFactory.getInstance("EC", new BouncyCastleProvider());
        ECPublicKey pubKey = (ECPublicKey) kf.generatePublic(keySpec);

        SecureRandom iesSecureRandom = new SecureRandom();
        MultiBlockCipher iesEngine = AESEngine.newInstance();
        // Rebuild the public key on the named prime256v1 curve
        ECNamedCurveParameterSpec ecParam = ECNamedCurveTable.getParameterSpec("prime256v1");
        KeyFactory localKeyFactory = KeyFactory.getInstance("EC", new BouncyCastleProvider());
        ECNamedCurveSpec ecNamedCurveSpec = new ECNamedCurveSpec("prime256v1", ecParam.getCurve(), ecParam.getG(), ecParam.getN());
        // The point is taken in uncompressed form and decoded on the named-curve spec, so pub2
        // holds the same point tied to the prime256v1 name.
        ECPoint Q = ECPointUtil.decodePoint(ecNamedCurveSpec.getCurve(), pubKey.getQ().getEncoded(false));
        ECPublicKeySpec pubKeySpec = new ECPublicKeySpec(Q, ecNamedCurveSpec);
        ECPublicKey pub2 = (ECPublicKey) localKeyFactory.generatePublic(pubKeySpec);
        // The bytes from this export call are the plaintext that gets encrypted.
        byte[] ctext = keyStore.exportKey();
        byte[] d = null;
        byte[] e = null;
        // Sets null derivation and encoding vectors, a 128-bit MAC key, a 128-bit cipher key and
        // no nonce.
        IESParameterSpec iesSpecs = new IESParameterSpec(d, e, 128, 128, null);
        LivenessDataSource c = new LivenessDataSource(new IesEngine(new ECDHBasicAgreement(), new KDF2BytesGenerator(new SHA256Digest()), new BackPressAction(iesEngine)), 16);

        c.engineInit(Cipher.ENCRYPT_MODE, pub2, iesSpecs, iesSecureRandom);
        // Encrypts the whole plaintext in one call; the result replaces any earlier cipherOutput.
        cipherOutput = c.engineDoFinal(ctext, 0, ctext.length);

    }

    /**
     * Returns null when keyStore.decrypt throws any Exception, because the catch swallows it; a
     * Throwable that is not an Exception still propagates.
     */
    public String decryptToString(String transactionId) throws Throwable {

        String message = null;
        try {
            byte[] decryptedBytes = keyStore.decrypt(transactionId);

            // ISO-8859-1 maps each byte to exactly one char, so no byte is rejected or replaced;
            // byte 0xE9 becomes U+00E9.
            message = new String(decryptedBytes, StandardCharsets.ISO_8859_1);

        } catch (Exception e) {}

        return message;
    }
}
