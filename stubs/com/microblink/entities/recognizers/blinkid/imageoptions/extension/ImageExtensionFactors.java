// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// How far a document image is extended beyond the document's edges, as fractions of its height and width.
package com.microblink.entities.recognizers.blinkid.imageoptions.extension;

public final class ImageExtensionFactors {

    private final float upFactor;
    private final float rightFactor;
    private final float downFactor;
    private final float leftFactor;

    public ImageExtensionFactors() {
        this(0f, 0f, 0f, 0f);
    }

    public ImageExtensionFactors(float upFactor, float rightFactor, float downFactor, float leftFactor) {
        this.upFactor = upFactor;
        this.rightFactor = rightFactor;
        this.downFactor = downFactor;
        this.leftFactor = leftFactor;
    }

    public float[] serializeToArray() {
        return new float[] {upFactor, rightFactor, downFactor, leftFactor};
    }

    public static ImageExtensionFactors createFromArray(float[] factors) {
        return new ImageExtensionFactors(factors[0], factors[1], factors[2], factors[3]);
    }
}
