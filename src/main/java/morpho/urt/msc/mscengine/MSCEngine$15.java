/*
 * Callback that passes MSCEngine$15$1 to runWithThreadMode with the flags true, false, true, so
 * the camera setup runs through the engine's thread-mode dispatch.
 */
package morpho.urt.msc.mscengine;

import morpho.urt.msc.models.MSCCallback;

public class MSCEngine$15 implements MSCCallback {

    public final MSCEngine engine;

    public MSCEngine$15(MSCEngine engine) {
        this.engine = engine;
    }

    @Override
    public void Callback() {
        MSCEngine.runWithThreadMode(this.engine, true, false, true, new MSCEngine$15$1(this));
    }
}
