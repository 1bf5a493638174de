package com.microblink.hardware.camera;

/**
 * Class representing video or preview resolution in pixels.
 */
public final class Resolution2 {

    /**
     * Resolution width in pixels.
     */
    public int width;

    /**
     * Resolution height in pixels.
     */
    public int height;

    /**
     * Initializes new {@link Resolution2} with given initial parameters.
     * @param width width in pixels
     * @param height height in pixels
     */
    public Resolution2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object resolution) {
        if (!(resolution instanceof Resolution2)) {
            return false;
        }
        Resolution2 res = (Resolution2) resolution;
        return width == res.width && height == res.height;
    }

    public final boolean equals(int width, int height) {
        return this.width == width && this.height == height;
    }

    @Override
    public final int hashCode() {
        int prime = 32713;
        return ((prime * width) | (height)) + ((prime * width) & height);
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }
}
