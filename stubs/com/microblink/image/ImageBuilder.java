// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
package com.microblink.image;

public final class ImageBuilder {

    private ImageBuilder() {
    }

    /** An image that lives in the engine under the given native context; without the engine it holds nothing. */
    public static Image buildImageFromNativeContext(long nativeContext, boolean owned, Object owner) {
        return new Image();
    }
}
