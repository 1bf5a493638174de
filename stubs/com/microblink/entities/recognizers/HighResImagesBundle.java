// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// The high-resolution frames an overlay captured during a scan (one a side), handed back with the scan's result.
package com.microblink.entities.recognizers;

import android.content.Intent;

import com.microblink.image.highres.HighResImageWrapper;
import com.microblink.util.IntentTransfer;

import java.util.ArrayList;
import java.util.List;

public final class HighResImagesBundle {

    private static final String INTENT_KEY = "com.microblink.entities.recognizers.HighResImagesBundle";

    private final List<HighResImageWrapper> images = new ArrayList<>();

    public void addImage(HighResImageWrapper image) {
        images.add(image);
    }

    public void clearImages() {
        images.clear();
    }

    /** For a screen that is saving its state; the images stay in this bundle, nothing else is kept. */
    public void saveState() {
    }

    public void clearSavedState() {
    }

    public void saveToIntent(Intent intent) {
        IntentTransfer.put(intent, INTENT_KEY, new ArrayList<>(images));
    }
}
