/*
 * Callback that applies the requested exposure time and sensitivity to the camera. It acts only on
 * camera API 2 with a cameraUtils present; on other APIs it does nothing.
 */
package morpho.urt.msc.mscengine;

import morpho.urt.msc.models.MSCCallback;

public class MSCEngine$13 implements MSCCallback {

    public final MSCEngine engine;

    public MSCEngine$13(MSCEngine engine) {
        this.engine = engine;
    }

    @Override
    public void Callback() {
        if (this.engine.cameraUtils != null && this.engine.cameraUtils.getApiVersion() == 2) {
            double valueExposure = this.engine.GetDoubleParameter(MSCEngine.PrivateCommonParam.MSC_CAMERA_INFO_EXPOSURE_TIME_SET.getValue());
            double valueSensibility = this.engine.GetDoubleParameter(MSCEngine.PrivateCommonParam.MSC_CAMERA_INFO_SENSIBILITY_SET.getValue());
            // The requested values are narrowed before they are applied: sensitivity is truncated
            // toward zero to an int (199.7 becomes 199), and exposure becomes a float. The values
            // returned are then written back into the same _SET parameters, replacing the
            // requested ones.
            double value_sensibility = ((CameraUtils2) this.engine.cameraUtils).setSensitivityValue((int) valueSensibility);
            double value_exposure = ((CameraUtils2) this.engine.cameraUtils).setExposureSeconds((float) valueExposure);
            this.engine.SetDoubleParameter(MSCEngine.PrivateCommonParam.MSC_CAMERA_INFO_EXPOSURE_TIME_SET.getValue(), value_exposure);
            this.engine.SetDoubleParameter(MSCEngine.PrivateCommonParam.MSC_CAMERA_INFO_SENSIBILITY_SET.getValue(), value_sensibility);
        }
    }
}
