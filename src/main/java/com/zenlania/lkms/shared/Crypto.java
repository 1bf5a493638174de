/*
 * Declares the operations shared code calls through: encrypting or decrypting whole arrays or
 * unpadded ranges, deriving a key from a key and data, and wrapping a key into a buffer at an
 * offset.
 */
package com.zenlania.lkms.shared;

import java.security.GeneralSecurityException;
import java.security.Key;

public interface Crypto  {
	byte[] encrypt(Key k, byte[] plainText) throws GeneralSecurityException;
	byte[] decrypt(Key k, byte[] cipherText) throws GeneralSecurityException;
	void encryptNoPadding(Key k, byte[] buffer, int off, int len) throws GeneralSecurityException;
	byte[] decryptNoPadding(Key k, byte[] cipherText, int off, int len) throws GeneralSecurityException;
	Key derive(Key k, byte[] obTK) throws GeneralSecurityException;
	/**
	 * Returns how many bytes were written into output.
	 */
	int wrapKey(Key key, byte[] output, int offset) throws GeneralSecurityException;
	Key unwrap(byte[] input, int offset) throws GeneralSecurityException;
}
