package morpho.rt;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public class Buffer {
    public ByteBuffer m__buffer = null;

    /**
     * Create a direct ByteBuffer with the specified size
     */
    public Buffer(int size){
        // A direct buffer is used, presumably so native code can reach the bytes without a copy.
        m__buffer = ByteBuffer.allocateDirect(size);
    }
    public Buffer(ByteBuffer buffer){
        this.m__buffer = buffer;
    }
    public Buffer(byte[] buff){
        if(buff != null){
            // A null array leaves m__buffer null, so size() returns 0 and data() returns null.
            m__buffer = ByteBuffer.allocateDirect(buff.length);
            setBuffer(buff);
        }
    }
    
    /**
     * Return the contained data
     */
    public byte[] data(){
        byte[] result = null;
        if (m__buffer != null){
            // Reads the whole capacity from the start, whatever the current position is.
            m__buffer.rewind();
            result = new byte[size()];
            m__buffer.get(result);
        }

        return result;
    }

    /**
     * Create a ByteBuffer containing data of a file
     */
    public void readFile(String filename){
        try{
            FileInputStream fis = new FileInputStream(filename);
            FileChannel fc = fis.getChannel();

            // Files larger than Integer.MAX_VALUE overflow the int cast. On an IOException the
            // buffer becomes null, and the streams may then stay open.
            m__buffer = ByteBuffer.allocateDirect((int)fc.size());
            fc.read(m__buffer);
            fc.close();
            fis.close();

        }catch (IOException e){
            m__buffer = null;
        }
    }

    /**
     * set the internal direct ByteBuffer with an array of bytes
     */
    public void setBuffer(byte[] buff){
        // put advances the position; calling it again appends after earlier data and throws once
        // capacity is exceeded.
        if (m__buffer != null)
            m__buffer.put(buff);
    }
    public int size(){
        // Capacity, not the number of bytes written, is reported as the size.
        return (m__buffer!=null ? m__buffer.capacity() : 0);
    }
}
