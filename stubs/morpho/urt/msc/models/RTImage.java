// Stand-in for the capture engine's native image carrier (the JNI side fills it); not the engine itself.
package morpho.urt.msc.models;

public class RTImage {
    private RTBuffer data;
    private int width;
    private int height;
    private int stride;
    private int colorSpace;
    private float resolutionDPI;

    public RTImage() {
    }

    public RTImage(RTBuffer data, int colorSpace, int width, int height, int stride, float resolutionDPI) {
        this.data = data;
        this.colorSpace = colorSpace;
        this.width = width;
        this.height = height;
        this.stride = stride;
        this.resolutionDPI = resolutionDPI;
    }

    public RTBuffer getData() {
        return data;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getStride() {
        return stride;
    }

    /** Engine colour space code (see toColorSpace in the capture utils). */
    public int getColorSpace() {
        return colorSpace;
    }

    public float getResolutionDPI() {
        return resolutionDPI;
    }
}
