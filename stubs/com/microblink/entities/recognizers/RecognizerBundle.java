// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// The recognizers that one scan runs together. The recognition engine is native and not part of this build.
package com.microblink.entities.recognizers;

import android.content.Intent;

import com.microblink.util.IntentTransfer;

public final class RecognizerBundle {

    private static final String INTENT_KEY = "com.microblink.entities.recognizers.RecognizerBundle";

    private final Recognizer<?>[] recognizers;

    public RecognizerBundle(Recognizer<?>... recognizers) {
        this.recognizers = recognizers;
    }

    public Recognizer<?>[] getRecognizers() {
        return recognizers;
    }

    /** Hands the recognizers, with their results, to the activity that the intent returns to. */
    public void saveToIntent(Intent intent) {
        IntentTransfer.put(intent, INTENT_KEY, this);
    }
}
