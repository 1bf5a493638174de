/*
 * Core of an IES-style hybrid cipher: process runs a key agreement, feeds the shared secret into
 * the KDF, and then encrypt or decrypt uses the KDF output either as an XOR keystream when cipher
 * is null or as key and IV for the block cipher. The caller sets the public fields (direction,
 * keys, generator or parser) and calls setParameters before process. process fills
 * encodedEphemeralKey and initialises the KDF, and encrypt and decrypt rely on both. Ciphertext is
 * the encoded ephemeral key followed by the cipher output.
 */
package co.zalnenix.sdk;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;

import org.bouncycastle.crypto.BasicAgreement;
import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.DerivationFunction;
import org.bouncycastle.crypto.EphemeralKeyPair;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.KeyParser;
import org.bouncycastle.crypto.generators.EphemeralKeyPairGenerator;
import org.bouncycastle.crypto.params.IESParameters;
import org.bouncycastle.crypto.params.IESWithCipherParameters;
import org.bouncycastle.crypto.params.KDFParameters;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.BigIntegers;

public class IesCipherEngine {
    public DerivationFunction kdf;
    public BasicAgreement agreement;
    public BufferedBlockCipher cipher;
    /**
     * Explicit IV from setParameters; when it is null, the KDF bytes after the cipher key serve as
     * the IV.
     */
    public byte[] iv;

    public CipherParameters recipientPublicKey;
    public CipherParameters ephemeralPrivateKey;

    /**
     * This encoded key prefixes every ciphertext and is the KDF's extra input; encrypt and decrypt
     * dereference it, so process or the caller must set it first.
     */
    public byte[] encodedEphemeralKey;
    public boolean forEncryption;
    public EphemeralKeyPairGenerator ephemeralKeyPairGenerator;
    public IESParameters iesParameters;
    public KeyParser keyParser;

    public IesCipherEngine(BasicAgreement agreement, DerivationFunction kdf, BufferedBlockCipher cipher) {
        this.agreement = agreement;
        this.kdf = kdf;
        this.cipher = cipher;
    }

    /**
     * Unwraps an optional IV and keeps the rest as IESParameters; any other type throws
     * ClassCastException, and the block-cipher paths also need IESWithCipherParameters.
     */
    public final void setParameters(CipherParameters params) {
        if (params instanceof ParametersWithIV) {
            this.iv = ((ParametersWithIV) params).getIV();
            params = ((ParametersWithIV) params).getParameters();
        } else {
            this.iv = null;
        }

        this.iesParameters = (IESParameters) params;
    }

    public final byte[] decrypt(byte[] in, int inOff, int inLen) throws InvalidCipherTextException {
        int byteLength;
        byte[] data;
        int cLen;

        if (inLen < this.encodedEphemeralKey.length) {
            throw new InvalidCipherTextException("Length of input must be greater than the MAC and encodedPublicKey combined");
        }
        byte[] macKeyBytes;
        byte[] K;
        // XOR-keystream path: 75 input bytes after a 65-byte encoded key leave cLen 10, and a
        // 128-bit MAC size makes the KDF yield 26 bytes, split into 16 MAC then 10 keystream bytes
        // when the key is non-empty, or keystream first when it is empty.
        if (this.cipher == null) {
            cLen = inLen - this.encodedEphemeralKey.length;
            data = new byte[cLen];
            byteLength = this.iesParameters.getMacKeySize() / 8;
            macKeyBytes = new byte[byteLength];
            K = new byte[cLen + byteLength];

            this.kdf.generateBytes(K, 0, K.length);
            if (this.encodedEphemeralKey.length != 0) {
                System.arraycopy(K, 0, macKeyBytes, 0, byteLength);
                System.arraycopy(K, byteLength, data, 0, cLen);
            } else {
                System.arraycopy(K, 0, data, 0, data.length);
                System.arraycopy(K, cLen, macKeyBytes, 0, macKeyBytes.length);
            }
            byte[] L2 = new byte[cLen];
            for (int i = 0; i != data.length; i++) {
                // (a & ~b) | (b & ~a) is bitwise XOR, so this undoes the XOR applied in encrypt.
                L2[i] = (byte) ((in[this.encodedEphemeralKey.length + inOff + i] & ~data[i]) | (data[i] & ~in[this.encodedEphemeralKey.length + inOff + i]));
            }
            return Arrays.copyOfRange(L2, 0, L2.length);
        } else {
            // Block path: the KDF output is the cipher key followed by MAC-size bytes, with
            // macKeyBytes holding the cipher key and K the trailing bytes; 128 and 128 bits give
            // 32 bytes, split 16 and 16.
            cLen = ((IESWithCipherParameters) this.iesParameters).getCipherKeySize() / 8;
            macKeyBytes = new byte[cLen];
            byteLength = this.iesParameters.getMacKeySize() / 8;
            K = new byte[byteLength];
            data = new byte[cLen + byteLength];

            this.kdf.generateBytes(data, 0, data.length);
            System.arraycopy(data, 0, macKeyBytes, 0, cLen);
            System.arraycopy(data, cLen, K, 0, byteLength);
            if (this.iv != null) {
                this.cipher.init(false, new ParametersWithIV(new KeyParameter(macKeyBytes), this.iv));
            } else {
                // Without an explicit IV the trailing KDF bytes K become the IV, so both sides
                // derive the same one.
                this.cipher.init(false, new ParametersWithIV(new KeyParameter(macKeyBytes), K));
            }
            // The output is sized by getOutputSize and then trimmed to the bytes that processBytes
            // and doFinal actually wrote.
            byte[] L1 = new byte[this.cipher.getOutputSize(inLen - this.encodedEphemeralKey.length)];
            int len = this.cipher.processBytes(in, inOff + this.encodedEphemeralKey.length, inLen - this.encodedEphemeralKey.length, L1, 0);
            len += this.cipher.doFinal(L1, len);
            return Arrays.copyOfRange(L1, 0, len);
        }
    }

    public final byte[] encrypt(byte[] in, int inOff, int inLen) throws InvalidCipherTextException {
        int cLen;
        byte[] C;
        byte[] data;
        int mLen;

        int byteLength;
        byte[] macKeyBytes;
        byte[] K;

        byte[] C2;

        if (this.cipher == null) {
            mLen = inLen;
            C2 = new byte[mLen];
            byteLength = this.iesParameters.getMacKeySize() / 8;
            macKeyBytes = new byte[byteLength];
            K = new byte[mLen + byteLength];

            this.kdf.generateBytes(K, 0, K.length);
            if (this.encodedEphemeralKey.length != 0) {
                System.arraycopy(K, 0, macKeyBytes, 0, byteLength);
                System.arraycopy(K, byteLength, C2, 0, mLen);
            } else {
                System.arraycopy(K, 0, C2, 0, mLen);
                System.arraycopy(K, mLen, macKeyBytes, 0, macKeyBytes.length);
            }
            C = new byte[mLen];
            for(int i = 0; i != mLen; i++) {
                C[i] = (byte) ((in[inOff + i] & ~C2[i]) | (C2[i] & ~in[inOff + i]));
            }
            cLen = mLen;
        } else {
            cLen = ((IESWithCipherParameters) this.iesParameters).getCipherKeySize() / 8;
            macKeyBytes = new byte[cLen];
            byteLength = this.iesParameters.getMacKeySize() / 8;
            K = new byte[byteLength];
            // (cLen | byteLength) + (cLen & byteLength) equals cLen + byteLength: 16 | 16 = 16 and
            // 16 & 16 = 16, giving 32 bytes.
            data = new byte[(cLen | byteLength) + (cLen & byteLength)];

            this.kdf.generateBytes(data, 0, data.length);
            System.arraycopy(data, 0, macKeyBytes, 0, cLen);
            System.arraycopy(data, cLen, K, 0, byteLength);
            if (this.iv != null) {
                this.cipher.init(true, new ParametersWithIV(new KeyParameter(macKeyBytes), this.iv));
            } else {
                this.cipher.init(true, new ParametersWithIV(new KeyParameter(macKeyBytes), K));
            }
            C = new byte[this.cipher.getOutputSize(inLen)];
            cLen = this.cipher.processBytes(in, inOff, inLen, C, 0);
            cLen += this.cipher.doFinal(C, cLen);
        }
        // Layout is the encoded ephemeral key first and then the cipher output, which decrypt
        // reads back by skipping encodedEphemeralKey.length bytes.
        byte[] output = new byte[this.encodedEphemeralKey.length + cLen];
        System.arraycopy(this.encodedEphemeralKey, 0, output, 0, this.encodedEphemeralKey.length);
        System.arraycopy(C, 0, output, this.encodedEphemeralKey.length, cLen);
        return output;
    }

    /**
     * When encrypting, a generator replaces ephemeralPrivateKey and encodedEphemeralKey; when
     * decrypting, a parser replaces recipientPublicKey and encodedEphemeralKey. Any of these
     * fields not replaced here must already be set.
     */
    public byte[] process(byte[] in, int inOff, int inLen) throws InvalidCipherTextException {
        if (this.forEncryption) {
            if (this.ephemeralKeyPairGenerator != null) {
                EphemeralKeyPair ephKeyPair = this.ephemeralKeyPairGenerator.generate();
                this.ephemeralPrivateKey = ephKeyPair.getKeyPair().getPrivate();
                this.encodedEphemeralKey = ephKeyPair.getEncodedPublicKey();
            }
        } else if (this.keyParser != null) {
            ByteArrayInputStream bIn = new ByteArrayInputStream(in, inOff, inLen);
            try {
                this.recipientPublicKey = this.keyParser.readKey(bIn);
            } catch (IOException e) {
                throw new InvalidCipherTextException("unable to recover ephemeral public key: " + e.getMessage(), e);
            }
            // available() is what the parser left unread, so encLength counts the key bytes it
            // consumed: 105 input bytes with 40 left gives 65.
            int encLength = inLen - bIn.available();
            this.encodedEphemeralKey = Arrays.copyOfRange(in, inOff, inOff + encLength);
        }
        this.agreement.init(this.ephemeralPrivateKey);
        BigInteger z = this.agreement.calculateAgreement(this.recipientPublicKey);
        // Left-pads the shared secret to the field size in bytes, 32 for a 256-bit curve, so
        // leading zero bytes are kept.
        byte[] Z = BigIntegers.asUnsignedByteArray(this.agreement.getFieldSize(), z);
        byte[] M;
        try {
            // The encoded ephemeral key is the KDF's extra input, so the derived keys depend on it
            // as well as on the shared secret.
            KDFParameters kdfParam = new KDFParameters(Z, this.encodedEphemeralKey);
            this.kdf.init(kdfParam);
            M = this.forEncryption
                    ? this.encrypt(in, inOff, inLen)
                    : this.decrypt(in, inOff, inLen);
        } finally {
            // Zeroes the shared secret even when encrypt or decrypt throws.
            Arrays.fill(Z, (byte) 0);
        }

        return M;
    }
}
