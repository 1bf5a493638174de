// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Base of the builders of an overlay's texts: each text is kept under a key, starting from a string resource.
package com.microblink.fragment.overlay;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public abstract class OverlayStringsBuilder {

    private final Context context;
    private final Map<Enum<?>, String> strings = new HashMap<>();

    protected OverlayStringsBuilder(Context context) {
        this.context = context;
    }

    protected final String getResourceString(int resourceId) {
        return context.getString(resourceId);
    }

    /** Keeps the text under the key; returns the builder, as self() gives it. */
    protected final Object put(Enum<?> key, String value) {
        strings.put(key, value);
        return self();
    }

    protected final String get(Enum<?> key) {
        return strings.get(key);
    }

    public abstract Object self();
}
