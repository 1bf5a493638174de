/*
 * Runnable that starts the preview after clearing pending camera events. It calls startPreview and
 * returns its code, and when useFnCallback is set it first resets FN_LED, FN_Gain and FN_Shutter
 * to -1. That call is skipped, and the state is only marked STARTED, when the preview is a SURFACE
 * view on camera API 1 whose camera preview status is 0.
 */
package morpho.urt.msc.mscengine;

public class MSCEngine$18 implements MSCEngine.IntRunnable {

    public final MSCEngine engine;

    public MSCEngine$18(MSCEngine engine) {
        this.engine = engine;
    }

    @Override
    public int run() {
        this.engine.clearPendingCameraEvent();
        if (this.engine.previewType != MSCEngine.TypePreview.SURFACE || this.engine.surfaceView == null || this.engine.cameraUtils.getApiVersion() != 1 || this.engine.surfaceView.getCameraPreview().surfaceState != 0 || this.engine.surfaceView.getCameraPreview().surfaceState != 0) {
            int ret = this.engine.cameraUtils.startPreview();
            if (this.engine.useFnCallback) {
                this.engine.cameraUtils.applyFunctionControl("FN_LED", -1);
                this.engine.cameraUtils.applyFunctionControl("FN_Gain", -1);
                this.engine.cameraUtils.applyFunctionControl("FN_Shutter", -1);
            }
            return ret;
        }
        this.engine.previewState = MSCEngine.StatePreview.STARTED;
        return 0;
    }
}
