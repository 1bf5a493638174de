/*
 * Callback that reads the exposure-lock parameter, logs it and applies it to the camera. A value
 * of 0 unlocks, 1 locks, and any other value leaves the lock unchanged. Without cameraUtils the
 * parameter is not read at all.
 */
package morpho.urt.msc.mscengine;

import android.util.Log;

import morpho.urt.msc.models.MSCCallback;

public class MSCEngine$14 implements MSCCallback {

    public final MSCEngine engine;

    public MSCEngine$14(MSCEngine engine) {
        this.engine = engine;
    }

    @Override
    public void Callback() {
        if (this.engine.cameraUtils != null) {
            int i = this.engine.GetInt32Parameter(MSCEngine.PrivateCommonParam.MSC_CAMERA_EXPOSURE_LOCK.getValue());
            Log.i("MSCEngine", "MSC_CB_CAMERA_EXPOSURE_LOCK = " + String.valueOf(i));
            if (i == 0) {
                this.engine.cameraUtils.setExposureLock(false);
            } else if (i == 1) {
                this.engine.cameraUtils.setExposureLock(true);
            }
        }
    }
}
