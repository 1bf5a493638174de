// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Keeps the recognizers of a two-sided document scan and tells how the scan went from their results. The recognizers
// read both sides themselves (their state is kept by the native engine, which is not part of this build), so the
// same bundle serves either side.
package com.microblink.fragment.overlay;

import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.image.CurrentImageListener;
import com.microblink.recognition.RecognitionSuccessType;

public final class DocumentRecognizerManager {

    private RecognizerBundle recognizerBundle;

    public void setup(RecognizerBundle recognizerBundle, CurrentImageListener currentImageListener) {
        this.recognizerBundle = recognizerBundle;
    }

    public RecognizerBundle buildRecognizerBundle(DocumentSide side) {
        return recognizerBundle;
    }

    /** SUCCESSFUL when every recognizer has a valid result, PARTIAL when some have, else UNSUCCESSFUL. */
    public RecognitionSuccessType getScanSuccessType() {
        int valid = 0;
        Recognizer<?>[] recognizers = recognizerBundle.getRecognizers();
        for (Recognizer<?> recognizer : recognizers) {
            if (recognizer.getResult().getResultState() == Recognizer.Result.State.Valid) {
                valid++;
            }
        }
        if (valid == 0) {
            return RecognitionSuccessType.UNSUCCESSFUL;
        }
        return valid == recognizers.length ? RecognitionSuccessType.SUCCESSFUL : RecognitionSuccessType.PARTIAL;
    }

    /** The recognizers' saved state is the native engine's: nothing is kept here. */
    public void saveBundleState() {
    }

    public void clearBundleState() {
    }
}
