/*
 * LED modes, each with the integer id that setLedMode passes to the camera's reflected LED control
 * call.
 */
package morpho.urt.msc.mscengine;

/****** fn utils ********/
public enum CameraUtils$FN_LEDMode {
    LED_OFF(3),
    LED_ON_TORCH(1),
    LED_ON_IR(2);

    public int modeId;

    CameraUtils$FN_LEDMode(int modeId) {
        this.modeId = modeId;
    }

    public int getModeId() {
        return modeId;
    }
}
