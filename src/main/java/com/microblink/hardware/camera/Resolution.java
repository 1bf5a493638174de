package com.microblink.hardware.camera;

/**
 * Class representing video or preview resolution in pixels.
 */
public final class Resolution {

    /**
     * Resolution width in pixels.
     */
    public int width;

    /**
     * Resolution height in pixels.
     */
    public int height;

    /**
     * Initializes new {@link Resolution} with given initial parameters.
     * @param width width in pixels
     * @param height height in pixels
     */
    public Resolution(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object resolution) {
        if (!(resolution instanceof Resolution)) {
            return false;
        }
        Resolution res = (Resolution) resolution;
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
