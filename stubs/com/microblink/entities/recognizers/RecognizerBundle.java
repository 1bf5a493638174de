// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// The recognizers that one scan runs together. The recognition engine is native and not part of this build.
package com.microblink.entities.recognizers;

public final class RecognizerBundle {

    private final Recognizer<?>[] recognizers;

    public RecognizerBundle(Recognizer<?>... recognizers) {
        this.recognizers = recognizers;
    }
}
