// Stand-in for the capture engine's native version record; the JNI side that fills it is not part of this build, so
// it holds nothing.
package morpho.urt.msc.models;

public class MSCInfo {
}
