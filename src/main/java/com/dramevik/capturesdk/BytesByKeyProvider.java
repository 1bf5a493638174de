/*
 * Declares a lookup that returns a byte array for a given string key.
 */
package com.dramevik.capturesdk;

public interface BytesByKeyProvider {

  byte[] getBytes(String key);
}
