/*
 * Implements Crypto with JCE AES in CBC mode, with and without PKCS5 padding, and derives a key by
 * using the HMAC-SHA256 of the data as AES key bytes. Wrapping encrypts a SecretKeySpec's encoded
 * bytes under a wrapping key and copies the ciphertext into the caller's buffer. Unwrapping
 * decrypts a fixed 48-byte slice back into an AES key. The wrapping key is loaded lazily through
 * getStoredKey and then cached, so changing wrappingKeyId after the first wrap or unwrap has no
 * effect.
 */
package com.zenlania.lkms.shared;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class JceCrypto implements Crypto  {
	// zero byte array for IV- length equals AES block size
	public static final byte[] ZERO_BUFFER = new byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
	public static final IvParameterSpec algParam = new IvParameterSpec(ZERO_BUFFER);
	// wrapping key to put in keystore (unsecured!)
	public static final byte[] WRAPPING_KEY = new byte[]{
		0, 0, 0, 0, 0, 0, 0, 0,
		0, 0, 0, 0, 0, 0, 0, 0,
		0, 0, 0, 0, 0, 0, 0, 0,
		0, 0, 0, 0, 0, 0, 0, 0};
		
	// keystore id string
	public String wrappingKeyId = "wrappingKey";
	// wrapping key, retrieved from keystore.
	public Key wrappingKey;
	
	/**
	 * @param wrappingKeyId the wrappingKeyId to set
	 */
	public void setWrappingKeyId(String wrappingKeyId) {
		this.wrappingKeyId = wrappingKeyId;
	}

	public byte[] encrypt(Key k, byte[] plainText) throws GeneralSecurityException {
		Cipher c = getCipher(k, "AES/CBC/pkcs5padding");
		c.init(Cipher.ENCRYPT_MODE, k, algParam);
		return c.doFinal(plainText);
	}

	public byte[] decrypt(Key k, byte[] cipherText) throws GeneralSecurityException {
		Cipher c = getCipher(k, "AES/CBC/pkcs5padding");
		c.init(Cipher.DECRYPT_MODE, k, algParam);
		return c.doFinal(cipherText);
	}

	public void encryptNoPadding(Key k, byte[] buffer, int off, int len) throws GeneralSecurityException {
		Cipher c = getCipher(k, "AES/CBC/NoPadding");
		c.init(Cipher.ENCRYPT_MODE, k, algParam);
		// Encrypts in place over the same range. With NoPadding, len must be a multiple of 16 or
		// doFinal throws.
		c.doFinal(buffer, off, len, buffer, off);
	}

	public byte[] decryptNoPadding(Key k, byte[] cipherText, int off, int len) throws GeneralSecurityException {
		Cipher c = getCipher(k, "AES/CBC/NoPadding");
		c.init(Cipher.DECRYPT_MODE, k, algParam);
		return c.doFinal(cipherText, off, len);
	}

	/**
	 * key derivation based on HMAC
	 * @param k
	 * @param data
	 * @return derived AES key
	 * @throws GeneralSecurityException
	 */
	public Key derive(Key k, byte[] data) throws GeneralSecurityException {
		Mac mac = Mac.getInstance("HmacSHA256");
		mac.init(k);
		byte[] derSecret = mac.doFinal(data);
		// HmacSHA256 always yields 32 bytes, so the derived key is a 256-bit AES key whatever the
		// data length.
		return new SecretKeySpec(derSecret, "AES");
	}

	public int wrapKey(Key key, byte[] output, int offset) throws GeneralSecurityException {
		if (!(key instanceof SecretKeySpec))
			throw new GeneralSecurityException("Wrong key type for wrapping. (HSM key)");
		byte[] derEncodedKey = encrypt(getWrappingKey(), key.getEncoded());
		System.arraycopy(derEncodedKey, 0, output, offset, derEncodedKey.length);
		return derEncodedKey.length;
	}

	public Key unwrap(byte[] obWK, int offset) throws GeneralSecurityException {
		// Reads exactly 48 bytes: a 32-byte key plus one 16-byte PKCS5 padding block, which is
		// what wrapKey writes for a 32-byte key.
		byte[] wkBuf = Arrays.copyOfRange(obWK, offset, Constants.AES_WRAPPED_KEY_SIZE_BYTES + offset);
		Key derKey = new SecretKeySpec(decrypt(getWrappingKey(), wkBuf), "AES");
		return derKey;
	}

	/**
	 * Synchronized so that concurrent callers load and cache the key only once.
	 */
	private final synchronized Key getWrappingKey() throws GeneralSecurityException {
		if (wrappingKey == null) {
			wrappingKey = getStoredKey(wrappingKeyId);
		}
		return wrappingKey;
	}

	public Key getStoredKey(String wrappingKeyId) throws GeneralSecurityException {
		if (!wrappingKeyId.equals(this.wrappingKeyId))
			throw new GeneralSecurityException("Key not found in the keystore: "+wrappingKeyId);
		return new SecretKeySpec(WRAPPING_KEY, "AES");
	}

	public Cipher getCipher(Key key, String algorithm) throws GeneralSecurityException{
		return Cipher.getInstance(algorithm);
	}
}
