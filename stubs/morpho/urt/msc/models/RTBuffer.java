// Stand-in for the capture engine's native buffer carrier (the JNI side fills it); not the engine itself.
package morpho.urt.msc.models;

public class RTBuffer {
    private byte[] data;
    private int size;

    public RTBuffer() {
    }

    public RTBuffer(byte[] data, int size) {
        this.data = data;
        this.size = size;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
