/*
 * Holds two byte arrays in final fields. The arrays are stored exactly as passed, so their
 * contents can still change.
 */
package com.dramevik.android.iso18013.presentment;

public final class SessionKeys {

  public final byte[] firstBytes;
  public final byte[] secondBytes;

  public SessionKeys(byte[] firstBytes, byte[] secondBytes) {
    this.firstBytes = firstBytes;
    this.secondBytes = secondBytes;
  }
}
