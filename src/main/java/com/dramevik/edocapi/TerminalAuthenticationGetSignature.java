/*
 * Wraps a native terminal-authentication signing object through JNI. The constructor turns the
 * given pointer into a native handle, and each instance method passes that handle to a static
 * native function: to read the certificate name, to read the raw or hashed buffer to sign, or to
 * pass back a signature. delete frees the handle and finalize calls delete.
 */
package com.dramevik.edocapi;

public class TerminalAuthenticationGetSignature {
  // Handle to the native object, 0 once released
  public long jniCPtr;

  /**
   * This constructor leaves jniCPtr at 0, so every native call made on such an instance receives a
   * zero handle.
   */
  public TerminalAuthenticationGetSignature(){}

  public TerminalAuthenticationGetSignature(long jniPtr) {
    jniCPtr = new_TerminalAuthenticationGetSignature(jniPtr);
  }

  @Override
  public void finalize() throws Throwable {
    delete();
  }

  public synchronized void delete() {
    // The zero check, done under the lock, frees the native object at most once, even if delete
    // runs both explicitly and from finalize.
    if(jniCPtr != 0){
      delete_TerminalAuthenticationGetSignature(jniCPtr);
      jniCPtr = 0;
    }
  }

  public String getISCertificateName() {
    return NativeGetISCertificateName(jniCPtr);
  }

  public int setSignature(byte[] signature) {
    return NativeSetSignature(jniCPtr, signature);
  }

  public byte[] getBufferToSign() {
    return NativeGetBufferToSign(jniCPtr);
  }

  public byte[] getHashBufferToSign() {
    return NativeGetHashBufferToSign(jniCPtr);
  }

  public String toString() {
    String rc = "";

    return rc;
  }

  public static final native long new_TerminalAuthenticationGetSignature(long cptr);
  public static final native void delete_TerminalAuthenticationGetSignature(long cptr);
  public static final native String NativeGetISCertificateName(long cptr);
  public static final native int NativeSetSignature(long cptr, byte[] signature);
  public static final native byte[] NativeGetBufferToSign(long cptr);
  public static final native byte[] NativeGetHashBufferToSign(long cptr);


}
