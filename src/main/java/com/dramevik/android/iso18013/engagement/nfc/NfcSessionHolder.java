/*
 * Keeps one process-wide MutableLiveData of NfcEvent in a static field, so code anywhere can post
 * NFC session events and observers elsewhere receive them. The field is not final and can be
 * replaced.
 */
package com.dramevik.android.iso18013.engagement.nfc;

import androidx.lifecycle.MutableLiveData;

import com.dramevik.android.iso18013.presentment.NfcEvent;

public final class NfcSessionHolder {
    public static final NfcSessionHolder instance = new NfcSessionHolder();

    public static MutableLiveData<NfcEvent> sessionLiveData = new MutableLiveData<>();
}
