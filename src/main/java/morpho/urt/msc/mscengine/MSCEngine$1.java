/*
 * Tears the engine down: it stops the preview, releases the surface view, drops the surface view
 * and cameraUtils references, zeroes the native handle and clears the log callback. It always
 * returns 0.
 */
package morpho.urt.msc.mscengine;

public class MSCEngine$1 implements MSCEngine.IntRunnable {

    public final MSCEngine engine;

    public MSCEngine$1(MSCEngine engine) {
        this.engine = engine;
    }

    @Override
    public int run() {
        // The state is set to NONE both before and after the teardown steps.
        MSCEngine.setState(this.engine, MSCEngine.State.NONE);
        if (this.engine.cameraUtils != null) {
            this.engine.cameraUtils.stopPreview();
        }
        this.engine.previewState = MSCEngine.StatePreview.STOPPED;
        if (this.engine.surfaceView != null) {
            this.engine.surfaceView.releaseEngine();
        }
        this.engine.surfaceView = null;
        this.engine.cameraUtils = null;
        MSCEngine.setState(this.engine, MSCEngine.State.NONE);
        MSCEngine.setHandle(this.engine, 0L);
        this.engine.logCallback = null;
        return 0;
    }
}
