// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// The status texts of the document capture overlay; getDefault reads them from the app's string resources.
package com.microblink.fragment.overlay.documentcapture.detectionui;

import android.content.Context;

import com.microblink.library.R;

public final class DetectionOverlayStrings {

    public final String searchingDocumentText;
    public final String moveCloserText;
    public final String holdSteadyText;

    public DetectionOverlayStrings(String searchingDocumentText, String moveCloserText, String holdSteadyText) {
        this.searchingDocumentText = searchingDocumentText;
        this.moveCloserText = moveCloserText;
        this.holdSteadyText = holdSteadyText;
    }

    public static DetectionOverlayStrings getDefault(Context context) {
        return new DetectionOverlayStrings(context.getString(R.string.mb_document_searching_text),
                context.getString(R.string.mb_document_move_closer_text),
                context.getString(R.string.mb_document_hold_steady_text));
    }
}
