/*
 * Declares reading a named file's contents as a byte array.
 */
package com.dramevik.facecapturesdk;

/**
 * Reads bytes.
 */
public interface BytesReader {
    byte[] readBytes(String fileName);
}
