package morpho.urt.msc.mscengine;

import morpho.urt.msc.models.MSCLogCallback;

/**
 * A log line on its way to the log callback given to Init: filled from the native data by
 * setLog, then delivered by MSCDataInCallback.SendLog.
 */
public class MSCLog {
    public final MSCLogCallback callback;
    public int level;
    public String message;

    public MSCLog(MSCLogCallback callback) {
        this.callback = callback;
    }

    public void setLog(MSCLogData data) {
        this.level = data.level;
        this.message = data.message;
    }
}
