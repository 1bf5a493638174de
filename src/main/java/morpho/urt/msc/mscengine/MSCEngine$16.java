/*
 * Runnable that configures the surface view for the camera's API level and hides its overlay (4 is
 * View.INVISIBLE). Both surfaceView and cameraUtils must be non-null.
 */
package morpho.urt.msc.mscengine;

public class MSCEngine$16 implements MSCEngine.IntRunnable {

    public final MSCEngine engine;

    public MSCEngine$16(MSCEngine engine) {
        this.engine = engine;
    }

    @Override
    public int run() {
        this.engine.surfaceView.resetViews(this.engine.cameraUtils.getApiVersion());
        this.engine.surfaceView.overlayView.setVisibility(4);
        return 0;
    }
}
