package morpho.urt.msc.mscengine;

import android.os.AsyncTask;

/**
 * Processes a captured still off the UI thread, then restarts preview on it, except for preset 32
 * with image type 135175.
 */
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
        if ((cameraUtils.engine.preset == 32 && cameraUtils.engine.subProfile == 65537 && cameraUtils.engine.imageType == 135170)
                || (cameraUtils.engine.preset == 128 && cameraUtils.engine.subProfile == 65537)
                || (cameraUtils.engine.preset == 32 && cameraUtils.engine.imageType == 135175)) {
            cameraUtils.engine.processFrame(cameraUtils.frameData, cameraUtils.frameStride, cameraUtils.imageWidth, cameraUtils.imageHeight, true);
            // frameData is dropped after processing so the next capture cannot reuse it.
            cameraUtils.frameData = null;
            if (cameraUtils.engine.preset == 128 && cameraUtils.engine.subProfile == 65537) {
                cameraUtils.continuousExposure = true;
            }
        }
        else {

            cameraUtils.engine.processJpeg(cameraUtils.jpegData, cameraUtils.jpegLength);
        }
        return 0;
    }

    @Override
    protected void onPostExecute(Integer stop) {
        if (cameraUtils.engine.cameraView != null && (cameraUtils.engine.preset != 32 || cameraUtils.engine.imageType != 135175)) {
            cameraUtils.engine.cameraUtils.startPreview();
        }

        super.onPostExecute(stop);

    }

}
