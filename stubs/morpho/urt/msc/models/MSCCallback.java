// Stand-in for the capture engine's callback interface. The native side calls callback(...);
// SDK code written against the short form overrides Callback() and reads its data from the engine.
package morpho.urt.msc.models;

public interface MSCCallback {
    default void Callback() {
    }

    default int callback(int type, RTImage image, RTBuffer metaData, RTBufferList mscInfoParam) {
        Callback();
        return 0;
    }
}
