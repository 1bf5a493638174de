// Stand-in for the capture engine's log callback interface (the native side reports log lines through it).
package morpho.urt.msc.models;

import morpho.urt.msc.mscengine.MSCLog;

public interface MSCLogCallback {
    void LogCallback(int level, String message);

    /** A fresh log line bound to this callback, filled by the engine before delivery. */
    default MSCLog getLog() {
        return new MSCLog(this);
    }
}
