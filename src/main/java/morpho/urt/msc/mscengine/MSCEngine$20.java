/*
 * Runnable that applies one pending camera configuration request held in parameter 197378. A value
 * of 0 or less means nothing is pending. Each handled request acts on cameraUtils and then resets
 * the parameter to 0, so it is applied only once. A value no branch matches stays set. Pending
 * camera events are cleared on every run, whether or not a request was handled.
 */
package morpho.urt.msc.mscengine;

public class MSCEngine$20 implements MSCEngine.IntRunnable {

    public final MSCEngine engine;

    public MSCEngine$20(MSCEngine engine) {
        this.engine = engine;
    }

    @Override
    public int run() {
        int msc_camera_config = this.engine.GetInt32Parameter(197378);
        if (msc_camera_config > 0) {
            if (msc_camera_config == MSCEngine.PrivateCommonValues.MSC_CAMERA_SET_FOCUS_MODE.getValue()) {
                int focus_mode = this.engine.GetInt32Parameter(MSCEngine.PrivateCommonParam.MSC_CAMERA_FOCUS_MODE.getValue());
                // A locked focus mode also locks exposure. Auto mode starts a focus pass only
                // while the preview is running. The mode is stored in either case.
                if (focus_mode == MSCEngine.PrivateCommonValues.MSC_CAMERA_FOCUS_MODE_LOCKED.getValue()) {
                    this.engine.cameraUtils.setExposureLock(true);
                }
                if (focus_mode == MSCEngine.PrivateCommonValues.MSC_CAMERA_FOCUS_MODE_AUTO.getValue() && this.engine.previewState == MSCEngine.StatePreview.STARTED) {
                    this.engine.cameraUtils.triggerAutoFocus();
                }
                this.engine.cameraUtils.focusMode = focus_mode;
                this.engine.SetInt32Parameter(197378, 0);
            } else if (msc_camera_config == MSCEngine.PrivateCommonValues.MSC_CAMERA_SET_RESOLUTION.getValue()) {
                // A resolution change is applied only while the preview is stopped; otherwise the
                // request stays pending for a later run.
                if (this.engine.previewState == MSCEngine.StatePreview.STOPPED) {
                    ((CameraUtils2) this.engine.cameraUtils).setPreviewPixels(this.engine.GetInt32Parameter(MSCEngine.PrivateCommonParam.MSC_CAMERA_RESOLUTION.getValue()));
                    this.engine.SetInt32Parameter(197378, 0);
                }
            } else if (msc_camera_config == 1) {
                this.engine.cameraUtils.triggerAutoFocus();
                this.engine.cameraUtils.focusMode = MSCEngine.PrivateCommonValues.MSC_CAMERA_FOCUS_MODE_AUTO.getValue();
                this.engine.SetInt32Parameter(197378, 0);
            } else if (msc_camera_config == 3) {
                this.engine.cameraUtils.setTorch(false);
                this.engine.SetInt32Parameter(197378, 0);
            } else if (msc_camera_config == 2) {
                this.engine.cameraUtils.setTorch(true);
                this.engine.SetInt32Parameter(197378, 0);
            } else if (msc_camera_config == 12) {
                this.engine.cameraUtils.setZsl(true);
                // Requests 12 and 13 push the parameters at once only when cameraUtils has not
                // locked them; the option flag is set either way.
                if (!this.engine.cameraUtils.locked) {
                    this.engine.cameraUtils.applyParameters(this.engine.cameraUtils.camera, this.engine.cameraUtils.getCameraParameters(this.engine.cameraUtils.camera));
                }
                this.engine.SetInt32Parameter(197378, 0);
            } else if (msc_camera_config == 13) {
                this.engine.cameraUtils.setZsl(false);
                if (!this.engine.cameraUtils.locked) {
                    this.engine.cameraUtils.applyParameters(this.engine.cameraUtils.camera, this.engine.cameraUtils.getCameraParameters(this.engine.cameraUtils.camera));
                }
                this.engine.SetInt32Parameter(197378, 0);
            }
        }
        this.engine.clearPendingCameraEvent();
        return 0;
    }
}
