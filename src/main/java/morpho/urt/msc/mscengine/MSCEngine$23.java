/*
 * Runnable that reverses capture settings. It sets the state to IS_STOP and unlocks exposure, then
 * acts by cameraMode. For mode 2 it clears the timer and the busy flag. For mode 4 it turns the
 * flash off unless parameter 197381 is 1, and refocuses on camera API 2. For mode 32 with config
 * 135175 it restores auto white balance and switches the LED off. Frame processing then stops, and
 * a SURFACE view is refreshed.
 */
package morpho.urt.msc.mscengine;

public class MSCEngine$23 implements MSCEngine.IntRunnable {

    public final MSCEngine engine;

    public MSCEngine$23(MSCEngine engine) {
        this.engine = engine;
    }

    @Override
    public int run() {
        MSCEngine.setState(this.engine, MSCEngine.State.IS_STOP);
        this.engine.cameraUtils.setExposureLock(false);
        if (this.engine.cameraMode == 2) {
            this.engine.cameraUtils.timerEnabled = false;
            MSCEngine.setBusy(this.engine, false);
        }
        if (this.engine.cameraMode == 4) {
            boolean bAuthState = this.engine.GetInt32Parameter(197381) == 1;
            if (!bAuthState) {
                this.engine.cameraUtils.setTorch(false);
            }
            if (2 == this.engine.cameraUtils.getApiVersion()) {
                this.engine.cameraUtils.triggerAutoFocus();
            }
        }
        if (this.engine.cameraMode == 32 && this.engine.configValue == 135175) {
            this.engine.setCameraWhiteBalance(false, "auto", -1);
            // Waits 500 ms between restoring auto white balance and switching the LED off.
            this.engine.sleepMillis("test", 500);
            this.engine.setLedPower(false, false, 0);
        }
        this.engine.cameraUtils.processFrames = false;
        if (this.engine.previewType == MSCEngine.TypePreview.SURFACE && this.engine.surfaceView != null) {
            this.engine.surfaceView.invalidate();
        }
        return 0;
    }
}
