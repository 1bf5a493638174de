/*
 * Runnable that prepares the camera according to cameraMode. Mode 2 sets the timer flag from
 * enableTimer. Mode 4 turns the flash on unless parameter 197381 equals 1. Mode 32, with the
 * matching capture type and config, sets a local focus and exposure region. Mode 256, with its
 * capture type and config, turns frame processing on. The checks are separate ifs, but each needs
 * a different cameraMode value, so at most one branch runs.
 */
package morpho.urt.msc.mscengine;

import android.graphics.Rect;
import android.util.Log;

public class MSCEngine$22 implements MSCEngine.IntRunnable {

    public final MSCEngine engine;
    public final boolean enableTimer;

    public MSCEngine$22(MSCEngine engine, boolean enableTimer) {
        this.engine = engine;
        this.enableTimer = enableTimer;
    }

    @Override
    public int run() {
        if (this.engine.cameraMode == 2) {
            if (this.enableTimer) {
                this.engine.cameraUtils.timerEnabled = true;
            } else {
                this.engine.cameraUtils.timerEnabled = false;
            }
        }
        if (this.engine.cameraMode == 4) {
            boolean bAuthState = this.engine.GetInt32Parameter(197381) == 1;
            if (!bAuthState) {
                this.engine.cameraUtils.setTorch(true);
                this.engine.cameraUtils.applyFlashMode();
            }
        }
        if (this.engine.cameraMode == 32 && this.engine.initParamJ == 65537 && (this.engine.configValue == 135170 || this.engine.configValue == 135175)) {
            int left = this.engine.GetInt32Parameter(197384);
            int top = this.engine.GetInt32Parameter(197385);
            int width = this.engine.GetInt32Parameter(197386);
            int height = this.engine.GetInt32Parameter(197387);
            // The region is replaced only when all four parameters are set; any -1 keeps the
            // region already stored on cameraUtils.
            if (!(left == -1 || top == -1 || width == -1 || height == -1)) {
                this.engine.cameraUtils.focusRectLeft = left;
                this.engine.cameraUtils.focusRectTop = top;
                this.engine.cameraUtils.focusRectRight = width;
                this.engine.cameraUtils.focusRectBottom = height;
            }
            Log.e("MSC", "Local Focus and CAG");
            // Since (a & b) + (a | b) equals a + b, both rectangles end at left+width and
            // top+height; for example, left 100 and width 200 give a right edge of 300.
            this.engine.cameraUtils.setFocusArea(new Rect(this.engine.cameraUtils.focusRectLeft, this.engine.cameraUtils.focusRectTop, (this.engine.cameraUtils.focusRectLeft & this.engine.cameraUtils.focusRectRight) + (this.engine.cameraUtils.focusRectLeft | this.engine.cameraUtils.focusRectRight), (this.engine.cameraUtils.focusRectTop & this.engine.cameraUtils.focusRectBottom) + (this.engine.cameraUtils.focusRectTop | this.engine.cameraUtils.focusRectBottom)));
            this.engine.cameraUtils.setMeteringArea(new Rect(this.engine.cameraUtils.focusRectLeft, this.engine.cameraUtils.focusRectTop, this.engine.cameraUtils.focusRectLeft + this.engine.cameraUtils.focusRectRight, this.engine.cameraUtils.focusRectTop + this.engine.cameraUtils.focusRectBottom));
            // Config 135175 applies the areas now and resets move control; the other config turns
            // frame processing on instead.
            if (this.engine.configValue == 135175) {
                this.engine.cameraUtils.applyFocusStrategy();
                this.engine.resetMoveControl();
            } else {
                this.engine.cameraUtils.processFrames = true;
            }
        }
        if (this.engine.cameraMode == 256 && this.engine.initParamJ == 65538 && this.engine.configValue == 131078) {
            this.engine.cameraUtils.processFrames = true;
        }
        return 0;
    }
}
