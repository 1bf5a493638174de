/*
 * Holds image bytes either as a direct NIO ByteBuffer or as a plain byte array, as chosen by
 * mType; only the field matching that type is used. Constructors allocate or wrap storage,
 * readFile replaces it with a file's contents, data and size read it, and setBuffer overwrites it
 * in place. Passing null to a wrapping constructor leaves the type UNKNOWN, for which data returns
 * null and size returns 0.
 */
package morpho.rt.imageconvert;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public class Buffer {
  public BufferType mType = BufferType.UNKNOWN;
  public ByteBuffer mByteBuffer = null;
  public byte[] mByteArray = null;

  public Buffer(BufferType aType, int aSize) {
    mType = aType;
    if (mType==BufferType.NIO_BYTE_BUFFER) {
      mByteBuffer = ByteBuffer.allocateDirect(aSize);
    }
    else if (mType==BufferType.BYTE_ARRAY) {
      mByteArray = new byte[aSize];
    }
  }

  public Buffer(ByteBuffer aBuffer) {
    if (aBuffer != null) {
      mType = BufferType.NIO_BYTE_BUFFER;
      mByteBuffer = aBuffer;
    }
  }
  
  public Buffer(byte[] aBuffer) {
    if (aBuffer != null) {
      mType = BufferType.BYTE_ARRAY;
      mByteArray = aBuffer;
    }
  }

  public byte[] data() {
    if (mType == BufferType.NIO_BYTE_BUFFER && mByteBuffer != null) {
      // Rewinding makes data return every byte from 0 to capacity, whatever position earlier reads
      // or writes left behind.
      mByteBuffer.rewind();
      byte[] bytes = new byte[mByteBuffer.capacity()];
      mByteBuffer.get(bytes);
      return bytes;
    }
    else if (mType == BufferType.BYTE_ARRAY)
    {
    	return mByteArray;
    }
    return null;
  }

  public int size() {
    if (mType == BufferType.NIO_BYTE_BUFFER && mByteBuffer != null) {
      return mByteBuffer.capacity();
    }
    else if (mType == BufferType.BYTE_ARRAY && mByteArray != null) {
    	return mByteArray.length;
    }
    return 0;
  }
  
  public void readFile(String aFilename) {
	    try {
	      FileInputStream fis = new FileInputStream(aFilename);
	      FileChannel fc = fis.getChannel();
	      long size =  fc.size();

	      if (mType == BufferType.NIO_BYTE_BUFFER) {
	    	  mByteBuffer = ByteBuffer.allocateDirect((int)size);
	          fc.read(mByteBuffer);
	      }
	      else if (mType == BufferType.BYTE_ARRAY) {
	    	  mByteArray = new byte[(int)size];
	    	  fis.read(mByteArray, 0, (int)size);
	      }
	      	    
	          fc.close();
	          fis.close();
	    } catch (IOException e) {
	      // After an I/O error both storage fields are null, so data then returns null and size
	      // returns 0.
	      mByteBuffer = null;
	      mByteArray = null;
	    }
	  }

  public void setBuffer(byte[] aByteBuf) {
	  if (mType == BufferType.NIO_BYTE_BUFFER && mByteBuffer != null) {
		  mByteBuffer.rewind();
		  mByteBuffer.put(aByteBuf);
	  }
	  else if (mType == BufferType.BYTE_ARRAY) {
		  // Copies aByteBuf.length bytes into the start of the existing array; any bytes past that
		  // length keep their old values.
		  System.arraycopy(aByteBuf, 0, mByteArray, 0, aByteBuf.length);
	  }
	  }
}
