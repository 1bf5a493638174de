// Stand-in for the capture engine's native list of buffers handed to callbacks (the JNI side fills it).
package morpho.urt.msc.models;

public class RTBufferList {
    private RTBuffer[] buffers = new RTBuffer[0];

    public RTBuffer[] getBuffers() {
        return buffers;
    }
}
