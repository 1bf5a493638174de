/*
 * Callback that refreshes exposure information. On camera API 2, cameraUtils updates the
 * information itself; on any other API, the exposure time and sensitivity info parameters are set
 * to zero. Nothing happens when cameraUtils is null.
 */
package morpho.urt.msc.mscengine;

import morpho.urt.msc.models.MSCCallback;

public class MSCEngine$12 implements MSCCallback {

    public final MSCEngine engine;

    public MSCEngine$12(MSCEngine engine) {
        this.engine = engine;
    }

    @Override
    public void Callback() {
        if (this.engine.cameraUtils != null) {
            if (this.engine.cameraUtils.getApiVersion() == 2) {
                ((CameraUtils2) this.engine.cameraUtils).sendCameraInfo();
            } else {
                this.engine.SetDoubleParameter(MSCEngine.PrivateCommonParam.MSC_CAMERA_INFO_EXPOSURE_TIME.getValue(), 0.0d);
                this.engine.SetDoubleParameter(MSCEngine.PrivateCommonParam.MSC_CAMERA_INFO_SENSIBILITY.getValue(), 0.0d);
            }
        }
    }
}
