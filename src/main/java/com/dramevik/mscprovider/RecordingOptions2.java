/*
 * Holds immutable video recording settings, namely bit rate, frame rate and frame width and
 * height, as a value type. Equality compares the fields one by one, and the hash is built from the
 * same four fields.
 */
package com.dramevik.mscprovider;

public final class RecordingOptions2 {
    public final int bitsPerSecond;

    public final int framesPerSecond;

    public final int frameWidth;

    public final int frameHeight;

    @Override
    public final String toString() {
        // The label reads RecordingOptions, without the 2, so that is the name printed in logs.
        return "RecordingOptions(bitsPerSecond=" + bitsPerSecond + ", framesPerSecond=" + framesPerSecond + ", frameWidth=" + frameWidth + ", frameHeight=" + frameHeight + ')';
    }

    public RecordingOptions2(
            int bitsPerSecond, int framesPerSecond, int frameWidth, int frameHeight) {
        this.bitsPerSecond = bitsPerSecond;
        this.framesPerSecond = framesPerSecond;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
    }

    public final int getBitsPerSecond() {
        return this.bitsPerSecond;
    }

    public final int getFrameHeight() {
        return this.frameHeight;
    }

    public final int getFrameWidth() {
        return this.frameWidth;
    }

    public final int getFramesPerSecond() {
        return this.framesPerSecond;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check returns true at once; otherwise the four ints must all match, checked
        // in declaration order.
        if (this != other) {
            if (!(other instanceof RecordingOptions2)) {
                return false;
            }
            RecordingOptions2 other1 = (RecordingOptions2)other;
            if (this.bitsPerSecond != other1.bitsPerSecond) {
                return false;
            }
            if (this.framesPerSecond != other1.framesPerSecond) {
                return false;
            }
            if (this.frameWidth != other1.frameWidth) {
                return false;
            }
            return this.frameHeight == other1.frameHeight;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(x) is x itself.
        int result = Integer.hashCode(this.bitsPerSecond) * 31;
        // (a & b) + (a | b) equals a + b, so each step is result = (result + field) * 31. For
        // example, with 1, 2, 3, 4: 31, then 33*31 = 1023, then 1026*31 = 31806, then 31806 + 4 =
        // 31810. Overflow wraps as in plain addition.
        result = ((result & Integer.hashCode(this.framesPerSecond)) + (result | Integer.hashCode(this.framesPerSecond))) * 31;
        result = ((result & Integer.hashCode(this.frameWidth)) + (result | Integer.hashCode(this.frameWidth))) * 31;
        return (result & Integer.hashCode(this.frameHeight)) + (result | Integer.hashCode(this.frameHeight));
    }
}
