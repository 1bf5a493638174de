/*
 * Runnable that stops the preview. It sets FN_LED to 0 when useFnCallback is set, stops the camera
 * and marks the state STOPPED, then hides, releases and drops any surface view. When isMoveConfig
 * returns 1, the preview type is also reset to UNKNOWN.
 */
package morpho.urt.msc.mscengine;

public class MSCEngine$19 implements MSCEngine.IntRunnable {

    public final MSCEngine engine;

    public MSCEngine$19(MSCEngine engine) {
        this.engine = engine;
    }

    @Override
    public int run() {
        if (this.engine.useFnCallback) {
            this.engine.cameraUtils.applyFunctionControl("FN_LED", 0);
        }
        this.engine.cameraUtils.stopPreview();
        this.engine.previewState = MSCEngine.StatePreview.STOPPED;
        if (this.engine.surfaceView != null) {
            this.engine.surfaceView.overlayView.setVisibility(4);
            this.engine.surfaceView.releaseEngine();
            this.engine.surfaceView = null;
            if (1 == this.engine.isMoveConfig()) {
                MSCEngine.TypePreview temp = this.engine.previewType;
                this.engine.previewType = MSCEngine.TypePreview.UNKNOWN;
            }
        }
        return 0;
    }
}
