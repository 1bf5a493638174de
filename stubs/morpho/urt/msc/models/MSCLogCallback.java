// Stand-in for the capture engine's log callback interface (the native side reports log lines through it).
package morpho.urt.msc.models;

public interface MSCLogCallback {
    void LogCallback(int level, String message);
}
