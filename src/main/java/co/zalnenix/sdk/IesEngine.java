/*
 * Integrated encryption scheme. A key agreement produces a shared secret, and a KDF seeded with
 * that secret and the encoded ephemeral public key expands it into key bytes. The payload is then
 * either XORed with a key stream or run through a block cipher. Callers set the public fields and
 * call setupParameters before processBlock. processBlock computes the secret, initializes the KDF
 * and dispatches to encryptBlock or decryptBlock. Encrypted output is the encoded ephemeral public
 * key followed by the ciphertext, and decryption reads the same layout.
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

public class IesEngine {

  public BasicAgreement agreement;

  public DerivationFunction kdf;

  public EphemeralKeyPairGenerator ephemeralKeyGenerator;

  public KeyParser keyParser;

  public BufferedBlockCipher cipher;

  /**
   * Own private key for the agreement; each encrypting call replaces it with a new ephemeral
   * private key when a generator is set.
   */
  public CipherParameters privateKey;

  /**
   * Peer public key; decrypting calls that have a key parser replace it with the key read from the
   * input.
   */
  public CipherParameters publicKey;

  public IESParameters ies;

  public boolean isEncrypting;

  /**
   * Encoded ephemeral public key. It is placed before the ciphertext and passed to the KDF, and
   * its length is the number of input bytes decryption skips. It must be non-null, though it may
   * be empty, before processBlock runs.
   */
  public byte[] ephemeralPublicKey;

  /**
   * Explicit cipher IV from setupParameters, or null when none was given.
   */
  public byte[] iv;

  public IesEngine(
      BasicAgreement agreement,
      DerivationFunction kdf,
      BufferedBlockCipher cipher) {
    this.agreement = agreement;
    this.kdf = kdf;
    this.cipher = cipher;
  }

  /**
   * Unwraps an optional ParametersWithIV and keeps its IV. The rest must be IESParameters, or
   * IESWithCipherParameters when a cipher is set, otherwise the cast throws ClassCastException.
   */
  public final void setupParameters(CipherParameters params) {
    if (params instanceof ParametersWithIV) {
      ParametersWithIV withIv = (ParametersWithIV) params;
      this.iv = withIv.getIV();
      params = withIv.getParameters();
    } else {
      this.iv = null;
    }

    this.ies = (IESParameters) params;
  }

  public final byte[] decryptBlock(byte[] in, int inOff, int inLen) throws InvalidCipherTextException {
    // Input shorter than the key prefix is rejected; input exactly as long as the prefix yields
    // empty plaintext.
    if (inLen < this.ephemeralPublicKey.length) {
      throw new InvalidCipherTextException("Length of input must be greater than the MAC and encodedPublicKey combined");
    } else {
      int outLen;
      byte[] output;
      if (this.cipher == null) {
        outLen = inLen - this.ephemeralPublicKey.length;
        byte[] streamKey = new byte[outLen];
        int macKeyLen = this.ies.getMacKeySize() / 8;
        byte[] macKey = new byte[macKeyLen];

        byte[] keys = new byte[outLen + macKeyLen];
        this.kdf.generateBytes(keys, 0, outLen + macKeyLen);
        // In stream mode, the order of the MAC key and the stream key depends on whether a prefix
        // exists, and encryptBlock splits the same way. Example: a 10-byte payload, a 128-bit MAC
        // size and a non-empty prefix give 26 KDF bytes. Bytes 0-15 become the MAC key and bytes
        // 16-25 the stream key.
        if (this.ephemeralPublicKey.length != 0) {
          System.arraycopy(keys, 0, macKey, 0, macKeyLen);
          System.arraycopy(keys, macKeyLen, streamKey, 0, outLen);
        } else {
          System.arraycopy(keys, 0, streamKey, 0, outLen);
          System.arraycopy(keys, outLen, macKey, 0, macKeyLen);
        }

        output = new byte[outLen];
        for (int idx = 0; idx != outLen; ++idx) {
          byte inByte = in[inOff + this.ephemeralPublicKey.length + idx];
          // (a|b)&(~a|~b) is bitwise XOR of the input byte and the key byte, so applying it twice
          // restores the data.
          output[idx] = (byte) ((inByte | streamKey[idx])
              & (~inByte
              | ~streamKey[idx]));
        }
      } else {
        // In cipher mode, the KDF output gives the cipher key first and the MAC key bytes after
        // it.
        byte[] cipherKey = new byte[((IESWithCipherParameters) this.ies).getCipherKeySize() / 8];
        int macKeyLen = this.ies.getMacKeySize() / 8;
        byte[] macKey = new byte[macKeyLen];
        byte[] keys = new byte[cipherKey.length + macKeyLen];
        this.kdf.generateBytes(keys, 0, cipherKey.length + macKeyLen);
        System.arraycopy(keys, 0, cipherKey, 0, cipherKey.length);
        System.arraycopy(keys, cipherKey.length, macKey, 0, macKeyLen);

        // Without an explicit IV the MAC key bytes serve as IV.
        if (this.iv != null) {
          this.cipher.init(false, new ParametersWithIV(new KeyParameter(cipherKey), this.iv));
        } else {
          this.cipher.init(false, new ParametersWithIV(new KeyParameter(cipherKey), macKey));
        }

        // getOutputSize is an upper bound; outLen counts the bytes processBytes and doFinal
        // actually wrote, and the final copy trims to that. doFinal may throw
        // InvalidCipherTextException, for example on bad padding.
        output = new byte[this.cipher.getOutputSize(inLen - this.ephemeralPublicKey.length)];
        int processed = this.cipher.processBytes(in, inOff + this.ephemeralPublicKey.length, inLen - this.ephemeralPublicKey.length, output, 0);
        outLen = processed + this.cipher.doFinal(output, processed);
      }

      return Arrays.copyOfRange(output, 0, outLen);
    }
  }

  public final byte[] encryptBlock(byte[] in, int inOff, int inLen) throws InvalidCipherTextException {
    int outLen;
    byte[] output;
    // The key split must match decryptBlock exactly, or decryption yields wrong bytes.
    if (this.cipher == null) {
      byte[] streamKey = new byte[inLen];
      int macKeyLen = this.ies.getMacKeySize() / 8;
      byte[] macKey = new byte[macKeyLen];
      byte[] keys = new byte[inLen + macKeyLen];
      this.kdf.generateBytes(keys, 0, inLen + macKeyLen);
      if (this.ephemeralPublicKey.length != 0) {
        System.arraycopy(keys, 0, macKey, 0, macKeyLen);
        System.arraycopy(keys, macKeyLen, streamKey, 0, inLen);
      } else {
        System.arraycopy(keys, 0, streamKey, 0, inLen);
        System.arraycopy(keys, inLen, macKey, 0, macKeyLen);
      }

      output = new byte[inLen];
      for (int idx = 0; idx != inLen; ++idx) {
        byte inByte = in[inOff + idx];
        output[idx] = (byte) ((inByte | streamKey[idx])
            & (~inByte
            | ~streamKey[idx]));
      }
      outLen = inLen;
    } else {
      byte[] cipherKey = new byte[((IESWithCipherParameters) this.ies).getCipherKeySize() / 8];
      byte[] macKey = new byte[this.ies.getMacKeySize() / 8];
      byte[] keys = new byte[cipherKey.length + macKey.length];
      this.kdf.generateBytes(keys, 0, cipherKey.length + macKey.length);
      System.arraycopy(keys, 0, cipherKey, 0, cipherKey.length);
      System.arraycopy(keys, cipherKey.length, macKey, 0, macKey.length);

      // Without an explicit IV the MAC key bytes serve as IV.
      if (this.iv != null) {
        this.cipher.init(true, new ParametersWithIV(new KeyParameter(cipherKey), this.iv));
      } else {
        this.cipher.init(true, new ParametersWithIV(new KeyParameter(cipherKey), macKey));
      }

      output = new byte[this.cipher.getOutputSize(inLen)];
      outLen = this.cipher.processBytes(in, inOff, inLen, output, 0);
      outLen += this.cipher.doFinal(output, outLen);
    }

    // The encoded ephemeral key goes first so that the receiver can recover it before deriving
    // keys.
    byte[] result = new byte[this.ephemeralPublicKey.length + outLen];
    System.arraycopy(this.ephemeralPublicKey, 0, result, 0, this.ephemeralPublicKey.length);
    System.arraycopy(output, 0, result, this.ephemeralPublicKey.length, outLen);
    return result;
  }

  public byte[] processBlock(byte[] in, int inOff, int inLen) throws InvalidCipherTextException {
    byte[] sharedSecret;
    if (this.isEncrypting) {
      if (this.ephemeralKeyGenerator != null) {
        EphemeralKeyPair ephemeralPair = this.ephemeralKeyGenerator.generate();
        this.privateKey = ephemeralPair.getKeyPair().getPrivate();
        this.ephemeralPublicKey = ephemeralPair.getEncodedPublicKey();
      }
    } else if (this.keyParser != null) {
      // The key parser reads the ephemeral key from the start of the input, and its length is
      // measured by the bytes left unread. Example: with inLen 100 and 35 bytes left, the prefix
      // is 65 bytes.
      ByteArrayInputStream stream = new ByteArrayInputStream(in, inOff, inLen);
      try {
        this.publicKey = this.keyParser.readKey(stream);
      } catch (IOException e) {
        throw new InvalidCipherTextException("unable to recover ephemeral public key: " + e.getMessage(), e);
      }

      int encodedLength = inLen - stream.available();
      this.ephemeralPublicKey = Arrays.copyOfRange(in, inOff, inOff + encodedLength);
    }

    this.agreement.init(this.privateKey);
    BigInteger agreementValue = this.agreement.calculateAgreement(this.publicKey);
    // Padding to the field size gives the secret a fixed length even when the agreement value has
    // leading zero bytes.
    sharedSecret = BigIntegers.asUnsignedByteArray(this.agreement.getFieldSize(), agreementValue);

    byte[] result;
    try {
      KDFParameters kdfParameters = new KDFParameters(sharedSecret, this.ephemeralPublicKey);
      this.kdf.init(kdfParameters);
      if (this.isEncrypting) {
        result = this.encryptBlock(in, inOff, inLen);
      } else {
        result = this.decryptBlock(in, inOff, inLen);
      }
    } finally {
      // Runs in finally, so the secret is cleared even when encryption or decryption throws.
      Arrays.fill(sharedSecret, (byte) 0);
    }

    return result;
  }
}
