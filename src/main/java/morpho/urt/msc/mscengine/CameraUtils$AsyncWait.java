/*
 * Background task run after a still capture. It hands the image held on CameraUtils to the engine
 * off the UI thread, then restarts the preview on the UI thread. Which buffer it hands over
 * depends on the engine's cameraMode, initParamJ and configValue.
 */
package morpho.urt.msc.mscengine;

import android.os.AsyncTask;

public class CameraUtils$AsyncWait extends AsyncTask<Integer, Integer, Integer>  {
    public final CameraUtils cameraUtils;

    public CameraUtils$AsyncWait(CameraUtils cameraUtils) {
        this.cameraUtils = cameraUtils;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

    }

    @Override
    protected Integer doInBackground(Integer... request) {
        // These are the same mode combinations for which takeStillPicture fills frameData with
        // image data. Every other capture left a JPEG copy in jpegData instead.
        if ((cameraUtils.engine.cameraMode == 32 && cameraUtils.engine.initParamJ == 65537 && cameraUtils.engine.configValue == 135170)
                || (cameraUtils.engine.cameraMode == 128 && cameraUtils.engine.initParamJ == 65537)
                || (cameraUtils.engine.cameraMode == 32 && cameraUtils.engine.configValue == 135175)) {
            cameraUtils.engine.previewCallback(cameraUtils.frameData, cameraUtils.frameStride, cameraUtils.imageHeight, cameraUtils.rotation, true);
            cameraUtils.frameData = null;
            // For mode 128 with 65537, this restores the flag that the focus-triggered capture
            // cleared, so later preview frames go to the engine with it set again.
            if (cameraUtils.engine.cameraMode == 128 && cameraUtils.engine.initParamJ == 65537) {
                cameraUtils.continuousExposure = true;
            }
        }
        else {

            cameraUtils.engine.pushImageBuffer(cameraUtils.jpegData, cameraUtils.jpegLength);
        }
        return 0;
    }

    @Override
    protected void onPostExecute(Integer stop) {
        // The preview stays stopped when there is no surface view, and also in mode 32 with config
        // 135175.
        if (cameraUtils.engine.surfaceView != null && (cameraUtils.engine.cameraMode != 32 || cameraUtils.engine.configValue != 135175)) {
            cameraUtils.engine.cameraUtils.startPreview();
        }

        super.onPostExecute(stop);

    }

}
