/*
 * Encrypts key material derived by KeyStoreCustom to a P-256 public key that KeyStoreCustom
 * supplies as Base64 X.509, using an IES scheme built from ECDH, KDF2 over SHA-256 and AES wrapped
 * in GcmBufferedCipher. encryptAndStore first loads a password and salt into the shared keyStore,
 * derives the pass key and keeps the ciphertext in encryptedData for getEncryptedBase64.
 * encryptToBase64 runs the same pipeline on deriveKey(key) and returns the result directly. Each
 * call builds fresh key objects, ciphers and a new SecureRandom, so no cipher state carries over
 * between calls.
 */
package co.zalnenix.sdk;

import android.content.Context;
import android.util.Base64;

import co.zalnenix.sdk.lib.EncryptionGse.KeyStoreCustom;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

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

public class CryptoHelper {
    public KeyStoreCustom keyStore;
    public Context context;
    /**
     * Stays null until encryptAndStore completes; getEncryptedBase64 reads it.
     */
    public byte[] encryptedData = null;

    public CryptoHelper(Context context) throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException {
        this.context = context;
        this.keyStore = new KeyStoreCustom();
    }

    /** Called by KeyStoreCustom before each cipher use: its key is the keystore's key. */
    public void prepare() {
        if (keyStore.secretKey == null) keyStore.secretKey = keyStore.saltHolder.secretKey;
    }

    /**
     * Decodes Base64 without line wrapping and builds the text with the platform default charset.
     */
    public static String decodeBase64(String s) {
        return new String(Base64.decode(s, Base64.NO_WRAP));
    }

    public String getEncryptedBase64() {
        return Base64.encodeToString(encryptedData, Base64.NO_WRAP);
    }

    public void encryptAndStore(String key) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        // Overwrites the password and salt held on the shared keyStore with this call's key and
        // the keyHolder's bytes before any key is created or derived.
        keyStore.password = key;
        keyStore.saltValue = keyStore.keyHolder.getKeyBytes();

        keyStore.getOrCreateKey();
        keyStore.derivePassKey();

        // The recipient public key arrives as Base64 of an X.509 SubjectPublicKeyInfo, the
        // encoding that X509EncodedKeySpec expects.
        byte[] base64Decoded = Base64.decode(KeyStoreCustom.getPubKey(), Base64.NO_WRAP);

        X509EncodedKeySpec pubKeySpec = new X509EncodedKeySpec(base64Decoded);
        ECPublicKey publicKeyObj = (ECPublicKey) KeyFactory.getInstance("EC", new BouncyCastleProvider()).generatePublic(pubKeySpec);

        SecureRandom sr = new SecureRandom();

        MultiBlockCipher cipher = AESEngine.newInstance();

        // parameters of the prime256v1 curve
        ECNamedCurveParameterSpec parameterSpec = ECNamedCurveTable.getParameterSpec("prime256v1");

        KeyFactory kf = KeyFactory.getInstance("EC", new BouncyCastleProvider());

        ECNamedCurveSpec customCurveSpec =
                new ECNamedCurveSpec("prime256v1", parameterSpec.getCurve(), parameterSpec.getG(), parameterSpec.getN());

        // getEncoded(false) yields the uncompressed point, 65 bytes for P-256 (a tag byte plus
        // 32-byte x and y), which is decoded again on the named-curve spec so the rebuilt key
        // carries the prime256v1 name.
        ECPoint publicECC = ECPointUtil.decodePoint(customCurveSpec.getCurve(), publicKeyObj.getQ().getEncoded(false));

        org.bouncycastle.jce.interfaces.ECPublicKey pubKey = (org.bouncycastle.jce.interfaces.ECPublicKey)
                kf.generatePublic(new ECPublicKeySpec(publicECC, customCurveSpec));
        // The bytes returned here are the plaintext that gets encrypted.
        byte[] encodingData = keyStore.derivePassKey();

        // No derivation vector, encoding vector or nonce; 128-bit MAC key size and 128-bit cipher
        // key size, that is 16 bytes each.
        IESParameterSpec iesSpec = new IESParameterSpec(
                null,
                null,
                128,
                128,
                null);

        // ECDH supplies the shared secret, KDF2 with SHA-256 stretches it, and AES inside
        // GcmBufferedCipher encrypts; the trailing 16 is passed to IesCipher as is.
        IesCipher iesCipher = new IesCipher(
                new IesCipherEngine(
                        new ECDHBasicAgreement(),
                        new KDF2BytesGenerator(new SHA256Digest()),
                        new GcmBufferedCipher(cipher)
                ),
                16
        );

        // Mode 1 is the value of Cipher.ENCRYPT_MODE; a fresh SecureRandom is handed to the
        // cipher.
        iesCipher.engineInit(1,
                pubKey,
                iesSpec,
                sr);

        encryptedData = iesCipher.engineDoFinal(encodingData, 0, encodingData.length );
    }

    public String encryptToBase64(String key) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        byte[] base64Decoded = Base64.decode(KeyStoreCustom.getPubKey(), Base64.NO_WRAP);

        X509EncodedKeySpec pubKeySpec = new X509EncodedKeySpec(base64Decoded);
        ECPublicKey publicKeyObj = (ECPublicKey) KeyFactory.getInstance("EC", new BouncyCastleProvider()).generatePublic(pubKeySpec);

        SecureRandom sr = new SecureRandom();

        MultiBlockCipher cipher = AESEngine.newInstance();

        // parameters of the prime256v1 curve
        ECNamedCurveParameterSpec parameterSpec = ECNamedCurveTable.getParameterSpec("prime256v1");

        KeyFactory kf = KeyFactory.getInstance("EC", new BouncyCastleProvider());

        ECNamedCurveSpec customCurveSpec =
                new ECNamedCurveSpec("prime256v1", parameterSpec.getCurve(), parameterSpec.getG(), parameterSpec.getN());

        ECPoint publicECC = ECPointUtil.decodePoint(customCurveSpec.getCurve(), publicKeyObj.getQ().getEncoded(false));

        org.bouncycastle.jce.interfaces.ECPublicKey pubKey = (org.bouncycastle.jce.interfaces.ECPublicKey)
                kf.generatePublic(new ECPublicKeySpec(publicECC, customCurveSpec));
        // Unlike encryptAndStore, this path leaves keyStore.password and saltValue untouched and
        // encrypts deriveKey(key) instead of the pass key.
        byte[] plainText = keyStore.deriveKey(key);

        IESParameterSpec iesSpec = new IESParameterSpec(
                null,
                null,
                128,
                128,
                null);

        IesCipher iesCipher = new IesCipher(
                new IesCipherEngine(
                        new ECDHBasicAgreement(),
                        new KDF2BytesGenerator(new SHA256Digest()),
                        new GcmBufferedCipher(cipher)
                ),
                16
        );

        iesCipher.engineInit(1,
                pubKey,
                iesSpec,
                sr);

        // The ciphertext is returned as unwrapped Base64 and is not kept in encryptedData.
        return Base64.encodeToString(iesCipher.engineDoFinal(plainText, 0, plainText.length ), Base64.NO_WRAP);
    }
}
