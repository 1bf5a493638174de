package com.dramevik.android.iso18013.presentment;

/**
 * NFC session base interface
 */
public interface SessionCallback {
  /**
   * Called with each NFC session event.
   */
  void onSession(NfcEvent mayBeSession);
}
