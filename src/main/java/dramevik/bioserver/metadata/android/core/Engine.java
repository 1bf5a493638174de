/*
 * Derives an AES key and an HMAC key from a master secret and server random. It uses them to seal
 * metadata as IV, AES-CBC ciphertext and a 32-byte HMAC-SHA256, and to check and open such data.
 * RSA-OAEP methods wrap and unwrap the master secret itself. generateKeys must run first: the
 * keyed methods read the shared kenc and kmac fields, and checkNotNull throws NullPointerException
 * while they are null. Checked crypto exceptions are rethrown as MetaDataCryptoException.
 */
package dramevik.bioserver.metadata.android.core;

import static dramevik.bioserver.metadata.android.core.Configuration.AES_BLOCK_LENGTH;
import static dramevik.bioserver.metadata.android.core.Configuration.AES_CBC_PKCS5_PADDING;
import static dramevik.bioserver.metadata.android.core.Configuration.HMAC_ALGO;
import static dramevik.bioserver.metadata.android.core.Configuration.MAC_LENGTH;
import static dramevik.bioserver.metadata.android.core.Configuration.MASTERSECRET_LENGTH;
import static dramevik.bioserver.metadata.android.core.Configuration.RSA_OAEP_SHA1_ALG;
import static dramevik.bioserver.metadata.android.core.Utils.Charsets.UTF_8;
import static dramevik.bioserver.metadata.android.core.Utils.checkNotNull;
import static dramevik.bioserver.metadata.android.core.Utils.checkPositionIndex;
import static dramevik.bioserver.metadata.android.core.Utils.concat;
import static dramevik.bioserver.metadata.android.core.Utils.constantTimeAreEqual;

import at.favre.lib.crypto.HKDF;

import dramevik.bioserver.metadata.android.common.MetaDataCryptoException;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Arrays;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Engine {

  /**
   * Replaced on every generateKeys call, so all later calls use the newest pair.
   */
  public SecretKey kenc;
  public SecretKey kmac;

  public void generateKeys(byte[] masterSecret, byte[] serverRandom)
      throws MetaDataCryptoException {

    checkNotNull(serverRandom);

    // A null master secret fails here with NullPointerException; 48 bytes or more are accepted and
    // used whole.
    if (masterSecret.length < MASTERSECRET_LENGTH) {

      throw new MetaDataCryptoException("master secret length too short");

    }

    // Derive session keys
    final HKDF hkdf = HKDF.fromHmacSha512();

    final String info = "metadata session keys";

    // serverRandom is the HKDF salt and masterSecret the input keying material; expand yields 48
    // bytes tied to the info label, which the other side must match.
    byte[] prk = hkdf.extract(serverRandom, masterSecret);
    byte[] t = hkdf.expand(prk, info.getBytes(UTF_8), 3 * AES_BLOCK_LENGTH);

    // extract kEnc, KMAC
    kenc = new SecretKeySpec(Arrays.copyOfRange(t, 0, 16), "AES");
    // Bytes 0 to 15 form the AES-128 key and bytes 16 to 47 the 32-byte HMAC key.
    kmac = new SecretKeySpec(Arrays.copyOfRange(t, 16, t.length), "HmacSHA256");
  }

  public byte[] verifyMacAndDecrypt(byte[] encryptedSignedData) throws MetaDataCryptoException {

    return verifyMacAndDecrypt(encryptedSignedData, null);
  }

  public byte[] verifyMacAndDecrypt(byte[] encryptedSignedData, String auxData)
      throws MetaDataCryptoException {

    checkNotNull(kenc);
    checkNotNull(kmac);

    byte[] received;
    // For a 64-byte input macIndex is 32: the MAC covers bytes 0 to 31, the IV is bytes 0 to 15
    // and the ciphertext is bytes 16 to 31.
    int macIndex = encryptedSignedData.length - MAC_LENGTH;

    // get mac

    checkPositionIndex(AES_BLOCK_LENGTH, encryptedSignedData.length);

    // With the check above this rejects inputs under 32 bytes with an unwrapped
    // IndexOutOfBoundsException.
    checkPositionIndex(macIndex, encryptedSignedData.length);

    received = Arrays.copyOfRange(encryptedSignedData, macIndex, encryptedSignedData.length);

    // check mac
    try {

      // The MAC is checked before decrypting, so altered data never reaches the padding check;
      // auxData must equal the value used when sealing.
      byte[] macCalculated = calculateHMAC(encryptedSignedData, macIndex, auxData, kmac);

      if (!constantTimeAreEqual(macCalculated, received)) {

        throw new MetaDataCryptoException("MAC verification failed");
      }

      return symmetricDecrypt(
          encryptedSignedData, AES_BLOCK_LENGTH, macIndex - AES_BLOCK_LENGTH, kenc);

    } catch (InvalidKeyException
        | IllegalBlockSizeException
        | BadPaddingException
        | InvalidAlgorithmParameterException
        | NoSuchAlgorithmException
        | NoSuchPaddingException e) {

      throw new MetaDataCryptoException(e);
    }
  }

  public static byte[] symmetricDecrypt(
      byte[] encrypted, int offset, int length, SecretKey secretKey)
      throws IllegalBlockSizeException, BadPaddingException, InvalidKeyException,
          InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchPaddingException {

    // extract iv from encrypted data which is the first AES_BLOCK_LENGTH bytes

    Cipher c = Cipher.getInstance(AES_CBC_PKCS5_PADDING);
    // The IV is always read from bytes 0 to 15 of the array, whatever offset says.
    c.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(encrypted, 0, AES_BLOCK_LENGTH));
    return c.doFinal(encrypted, offset, length);
  }

  public static byte[] calculateHMAC(byte[] data, int len, String auxData, SecretKey key)
      throws InvalidKeyException, NoSuchAlgorithmException {

    Mac macCalculate = Mac.getInstance(HMAC_ALGO);
    macCalculate.init(key);
    // Only the first len bytes count; null and empty auxData add nothing and give the same MAC.
    macCalculate.update(data, 0, len);

    if (!Utils.stringIsNullOrEmpty(auxData)) {

      macCalculate.update(auxData.getBytes(UTF_8));
    }

    return macCalculate.doFinal();
  }

  public static byte[] calculateHMAC(List<byte[]> signedElements, String auxData, SecretKey key)
      throws InvalidKeyException, NoSuchAlgorithmException {

    Mac macCalculate = Mac.getInstance(HMAC_ALGO);
    macCalculate.init(key);

    for (byte[] b : signedElements) {

      macCalculate.update(b);
    }

    // Elements are fed in list order with nothing between them; auxData must not be null, and an
    // empty string adds no bytes.
    macCalculate.update(auxData.getBytes(UTF_8));
    return macCalculate.doFinal();
  }

  public void verifyMac(List<byte[]> signedElements, String auxData, byte[] signedMetaData)
      throws MetaDataCryptoException {

    checkNotNull(auxData);

    checkNotNull(kmac);

    byte[] macCalculated;

    try {

      macCalculated = calculateHMAC(signedElements, auxData, kmac);

    } catch (InvalidKeyException | NoSuchAlgorithmException e) {

      throw new MetaDataCryptoException(e);
    }

    // A null signedMetaData compares unequal and is reported as a failed verification.
    if (!constantTimeAreEqual(macCalculated, signedMetaData)) {

      throw new MetaDataCryptoException("MAC verification failed");
    }
  }

  public byte[] encryptAndMac(byte[] metaData) throws MetaDataCryptoException {

    return encryptAndMac(metaData, null);
  }

  public byte[] encryptAndMac(byte[] in, String auxData) throws MetaDataCryptoException {

    checkNotNull(kenc);

    checkNotNull(kmac);

    // A fresh IV per call makes equal inputs seal to different outputs.
    byte[] iv = RandomGenerator.IVRANDOM.generateRandomData();

    try {

      byte[] ivAndCypher = concat(iv, symmetricEncrypt(iv, in, kenc));
      // PKCS5 always pads, so 10 input bytes give 16 + 16 + 32 = 64 bytes and 16 input bytes give
      // 16 + 32 + 32 = 80.
      return concat(ivAndCypher, calculateHMAC(ivAndCypher, ivAndCypher.length, auxData, kmac));

    } catch (InvalidKeyException
        | IllegalBlockSizeException
        | BadPaddingException
        | InvalidAlgorithmParameterException
        | NoSuchAlgorithmException
        | NoSuchPaddingException e) {

      throw new MetaDataCryptoException(e);
    }
  }

  public static byte[] symmetricEncrypt(byte[] iv, byte[] in, SecretKey secretKey)
      throws IllegalBlockSizeException, BadPaddingException, InvalidKeyException,
          InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchPaddingException {

    Cipher c = Cipher.getInstance(AES_CBC_PKCS5_PADDING);
    c.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(iv));
    return c.doFinal(in);
  }

  /**
   * verifyMac recomputes this same value, so it verifies when given the same elements and auxData.
   */
  public byte[] macSign(List<byte[]> signedElements, String auxData)
      throws MetaDataCryptoException {

    checkNotNull(auxData);

    checkNotNull(kmac);

    try {

      return calculateHMAC(signedElements, auxData, kmac);

    } catch (InvalidKeyException | NoSuchAlgorithmException e) {

      throw new MetaDataCryptoException(e);
    }
  }

  public byte[] decrypt(byte[] masterSecret, PrivateKey privateKey)
      throws MetaDataCryptoException {

    try {

      Cipher c = Cipher.getInstance(RSA_OAEP_SHA1_ALG);
      c.init(Cipher.DECRYPT_MODE, privateKey);
      return c.doFinal(masterSecret);

    } catch (InvalidKeyException
        | IllegalBlockSizeException
        | BadPaddingException
        | NoSuchAlgorithmException
        | NoSuchPaddingException e) {

      throw new MetaDataCryptoException(e);
    }
  }

  public byte[] encrypt(byte[] masterSecret, PublicKey publicKey) throws MetaDataCryptoException {

    try {

      // With a 2048-bit key, OAEP with SHA-1 takes at most 256 - 2 * 20 - 2 = 214 input bytes,
      // enough for a 48-byte master secret, and outputs 256 bytes.
      Cipher c = Cipher.getInstance(RSA_OAEP_SHA1_ALG);
      c.init(Cipher.ENCRYPT_MODE, publicKey);
      return c.doFinal(masterSecret);

    } catch (InvalidKeyException
        | IllegalBlockSizeException
        | BadPaddingException
        | NoSuchAlgorithmException
        | NoSuchPaddingException e) {

      throw new MetaDataCryptoException(e);
    }
  }
}
