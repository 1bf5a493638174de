/*
 * Callback that redraws the surface view, but only when the preview type is SURFACE and a surface
 * view exists; otherwise it does nothing.
 */
package morpho.urt.msc.mscengine;

import morpho.urt.msc.models.MSCCallback;

public class MSCEngine$10 implements MSCCallback {

    public final MSCEngine engine;

    public MSCEngine$10(MSCEngine engine) {
        this.engine = engine;
    }

    @Override
    public void Callback() {
        if (this.engine.previewType == MSCEngine.TypePreview.SURFACE && this.engine.surfaceView != null) {
            this.engine.surfaceView.resetBoxes();
        }
    }
}
