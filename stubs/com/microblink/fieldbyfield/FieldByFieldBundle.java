// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// The fields that a field-by-field scan reads one after another, each with the parser that reads it; handed back
// with the scan's result.
package com.microblink.fieldbyfield;

import android.content.Intent;

import com.microblink.entities.parsers.Parser;
import com.microblink.util.IntentTransfer;

public final class FieldByFieldBundle {

    private static final String INTENT_KEY = "com.microblink.fieldbyfield.FieldByFieldBundle";

    /** The parsers are run by the native engine, which is not part of this build. */
    public FieldByFieldBundle(Parser<?>... parsers) {
    }

    public void saveToIntent(Intent intent) {
        IntentTransfer.put(intent, INTENT_KEY, this);
    }
}
