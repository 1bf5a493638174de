// Stand-in for the capture engine's native list of buffers handed to callbacks; the JNI side that fills it is not
// part of this build, so it holds no buffers.
package morpho.urt.msc.models;

public class RTBufferList {
}
