// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Which kinds of document the generic BlinkID recognizer accepts, one flag a kind; the engine that would read the
// flags is native and outside this build, so they are taken and not kept.
package com.microblink.entities.recognizers.blinkid.generic;

public final class RecognitionModeFilter {

    public RecognitionModeFilter(boolean... enabled) {
    }
}
