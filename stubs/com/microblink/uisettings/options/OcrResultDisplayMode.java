// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// How an overlay shows the text the engine is reading.
package com.microblink.uisettings.options;

public enum OcrResultDisplayMode {
    ANIMATED_DOTS
}
