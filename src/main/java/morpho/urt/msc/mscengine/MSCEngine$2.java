/*
 * Runnable that rebuilds the camera: it stops the old preview, creates a new CameraUtils from the
 * engine singleton, and reconfigures any surface view through MSCEngine$2$1. It then marks the
 * preview STOPPED and triggers a fresh start. The engine field must be assigned before run is
 * called.
 */
package morpho.urt.msc.mscengine;

public class MSCEngine$2 implements MSCEngine.IntRunnable {

    public MSCEngine engine;

    @Override
    public int run() {
        this.engine.cameraUtils.stopPreview();
        this.engine.cameraUtils = null;
        this.engine.cameraUtils = new CameraUtils(MSCEngine.getInstance());
        if (this.engine.surfaceView != null) {
            MSCEngine.runWithThreadMode(this.engine, true, false, true, new MSCEngine$2$1(this));
        }
        MSCEngine.StatePreview temp = this.engine.previewState;
        this.engine.previewState = MSCEngine.StatePreview.STOPPED;
        this.engine.Trigger_Start_Preview(0);
        return 0;
    }
}
