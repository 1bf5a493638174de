/*
 * Wraps a mutable byte array that starts empty rather than null and can be replaced.
 */
package com.dramevik.android.iso18013.presentment;

public final class DataBuffer {
    public byte[] buffer = new byte[0];
}
