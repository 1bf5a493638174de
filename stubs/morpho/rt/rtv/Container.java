// Stand-in for the container type of the native RTV recording library (morpho.rt.rtv), which is not
// available. The capture engine takes a container through its native handle and writes its recording
// into it; without the native library there is no native object, so the handle is 0 and the engine
// records nothing into it. Only the members the capture code uses are present.
package morpho.rt.rtv;

public abstract class Container {

  /// Handle of the native container object that the engine receives; 0 when there is none.
  public long nativeHandle = 0L;

  /// Releases the container; calling it again has no effect.
  public abstract void Close();
}
