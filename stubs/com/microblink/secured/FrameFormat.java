// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// The pixel format of the camera's preview frames, with the bits each pixel takes.
package com.microblink.secured;

public enum FrameFormat {
    NV21(12),
    YUV_420_888(12);

    private final int bitsPerPixel;

    FrameFormat(int bitsPerPixel) {
        this.bitsPerPixel = bitsPerPixel;
    }

    /** The bytes one frame of the given size takes. */
    public int frameLength(int width, int height) {
        return width * height * bitsPerPixel / 8;
    }
}
