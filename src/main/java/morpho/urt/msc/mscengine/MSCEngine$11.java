/*
 * Callback that clears the surface view when the preview type is SURFACE and a view exists. Any
 * exception thrown while clearing is caught and discarded, so it never leaves this callback.
 */
package morpho.urt.msc.mscengine;

import morpho.urt.msc.models.MSCCallback;

public class MSCEngine$11 implements MSCCallback {

    public final MSCEngine engine;

    public MSCEngine$11(MSCEngine engine) {
        this.engine = engine;
    }

    @Override
    public void Callback() {
        try {
            if (this.engine.previewType == MSCEngine.TypePreview.SURFACE && this.engine.surfaceView != null) {
                this.engine.surfaceView.clearOverlay();
            }
        } catch (Exception e) {
        }
    }
}
