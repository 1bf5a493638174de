/*
 * Runnable that sets the engine state to IS_START and refreshes the surface view for SURFACE
 * preview. In that case the view must be present.
 */
package morpho.urt.msc.mscengine;

public class MSCEngine$21 implements MSCEngine.IntRunnable {

    public final MSCEngine engine;

    public MSCEngine$21(MSCEngine engine) {
        this.engine = engine;
    }

    @Override
    public int run() {
        MSCEngine.setState(this.engine, MSCEngine.State.IS_START);
        if (this.engine.previewType == MSCEngine.TypePreview.SURFACE) {
            this.engine.surfaceView.invalidate();
        }
        return 0;
    }
}
