/*
 * Runnable that sets up focus, exposure, white balance, LED power and camera registers according
 * to configValue. For 135170 it uses a whole-area focus and exposure rectangle and turns frame
 * processing on. For 135175 it reads a capture mode, chooses a register set, LED setting and
 * manual mode for that mode, and records the mode on cameraUtils. Any other configValue changes
 * nothing, and the method always returns 0.
 */
package morpho.urt.msc.mscengine;

import android.graphics.Rect;
import android.util.Log;

public class MSCEngine$15$1 implements MSCEngine.IntRunnable {

    public final MSCEngine$15 parent;

    public MSCEngine$15$1(MSCEngine$15 parent) {
        this.parent = parent;
    }

    @Override
    public int run() {
        // Returns at once, with no changes, if the camera has already been released.
        if (null == this.parent.engine.cameraUtils) {
            return 0;
        }
        if (this.parent.engine.configValue == 135170) {
            Log.e("MSC", "Global Focus and CAG");
            // The rectangle spans -1000 to 1000 horizontally and 0 to 1000 vertically, giving a
            // width of 2000 and a height of 1000.
            this.parent.engine.cameraUtils.setFocusArea(new Rect(-1000, 0, 1000, 1000));
            this.parent.engine.cameraUtils.setMeteringArea(new Rect(-1000, 0, 1000, 1000));
            this.parent.engine.cameraUtils.globalArea = true;
            this.parent.engine.cameraUtils.processFrames = true;
        } else if (this.parent.engine.configValue == 135175) {
            this.parent.engine.cameraUtils.globalArea = false;
            this.parent.engine.cameraUtils.skipFrame = 10;
            int captureMode = this.parent.engine.GetInt32Parameter(213025);
            String debugString = "AUTO";
            // The label joins the mode with the image type name after its MSC_DOC_IMAGE_TYPE_
            // prefix is removed; mode 2 with type MSC_DOC_IMAGE_TYPE_FOO gives "Capture 2_FOO".
            String captureName = "Capture " + captureMode + "_" + this.parent.engine.cameraUtils.getImageType(captureMode).replace("MSC_DOC_IMAGE_TYPE_", "");
            if (captureMode == 2) {
                this.parent.engine.cameraUtils.setExposureLock(true);
                // The two registers are read only while value202 is still -1, so later calls in
                // mode 2 keep the first values read instead of reading them again.
                if (this.parent.engine.cameraUtils.value202 == -1) {
                    this.parent.engine.cameraUtils.value202 = this.parent.engine.cameraUtils.readRegister(1073742338);
                    this.parent.engine.cameraUtils.value204 = this.parent.engine.cameraUtils.readRegister(1073742340);
                }
                this.parent.engine.setCameraWhiteBalance(true, "manual", 8000);
                int whiteLedPower = this.parent.engine.GetInt32Parameter(MSCEngine.PrivateMorphoTabParam.MSC_MOVE_POWER_UV.getValue());
                // A value of -1 means no power is configured, so the LED is left as it is.
                if (whiteLedPower != -1) {
                    this.parent.engine.setLedPower(false, true, whiteLedPower);
                }
                // Modes 2 and 3 write the AUTO register set, while modes 4, 5 and 6 write DEBUG.
                // Every handled mode then skips 10 frames and turns processing on.
                this.parent.engine.cameraUtils.writeRegisters(debugString);
                this.parent.engine.cameraUtils.skipFrame = 10;
                this.parent.engine.cameraUtils.processFrames = true;
            } else if (captureMode == 3) {
                // Mode 3 switches the LED off with power 0 instead of reading a power parameter.
                this.parent.engine.setLedPower(false, false, 0);
                this.parent.engine.cameraUtils.writeRegisters(debugString);
                this.parent.engine.cameraUtils.skipFrame = 10;
                this.parent.engine.cameraUtils.processFrames = true;
            } else if (captureMode == 4) {
                debugString = "DEBUG";
                this.parent.engine.cameraUtils.writeRegisters(debugString);
                this.parent.engine.cameraUtils.skipFrame = 10;
                this.parent.engine.cameraUtils.processFrames = true;
            } else if (captureMode == 6) {
                debugString = "DEBUG";
                this.parent.engine.setLedPower(false, false, 0);
                this.parent.engine.cameraUtils.writeRegisters(debugString);
                this.parent.engine.cameraUtils.skipFrame = 10;
                this.parent.engine.cameraUtils.processFrames = true;
            } else if (captureMode == 5) {
                debugString = "DEBUG";
                this.parent.engine.cameraUtils.setExposureLock(true);
                this.parent.engine.setCameraWhiteBalance(true, "manual", 8000);
                int whiteLedPower = this.parent.engine.GetInt32Parameter(MSCEngine.PrivateMorphoTabParam.MSC_MOVE_POWER_UV.getValue());
                if (whiteLedPower != -1) {
                    this.parent.engine.setLedPower(false, true, whiteLedPower);
                }
                this.parent.engine.cameraUtils.writeRegisters(debugString);
                this.parent.engine.cameraUtils.skipFrame = 10;
                this.parent.engine.cameraUtils.processFrames = true;
            } else {
                // Any other capture mode resets move control and writes no registers.
                this.parent.engine.resetMoveControl();
            }
            // The mode is stored for every value, including the ones no branch handles.
            this.parent.engine.cameraUtils.captureMode = captureMode;
        }
        return 0;
    }
}
