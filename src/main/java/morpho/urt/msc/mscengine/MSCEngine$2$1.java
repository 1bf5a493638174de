/*
 * Runnable that configures the surface view for the camera API level and hides its overlay (4 is
 * View.INVISIBLE). It needs both surfaceView and cameraUtils set.
 */
package morpho.urt.msc.mscengine;

public class MSCEngine$2$1 implements MSCEngine.IntRunnable {

    public final MSCEngine$2 parent;

    public MSCEngine$2$1(MSCEngine$2 parent) {
        this.parent = parent;
    }

    @Override
    public int run() {
        this.parent.engine.surfaceView.resetViews(this.parent.engine.cameraUtils.getApiVersion());
        this.parent.engine.surfaceView.overlayView.setVisibility(4);
        return 0;
    }
}
