/*
 * Per-camera record cached by selectCamera: camera id, focal length, and facing coded 1 for front
 * and 2 for any other.
 */
package morpho.urt.msc.mscengine;

public class CameraUtils$camerainfo {
    public int cameraId;
    public float focalLength;
    public int facing;
    public final CameraUtils cameraUtils;

    CameraUtils$camerainfo(CameraUtils cameraUtils) {
        this.cameraUtils = cameraUtils;
    }
}
