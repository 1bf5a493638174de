package morpho.rt.imageconvert;

/// Enum type of the internal buffer handled by ImageConvert.c++.
/**
* The embedded buffer can be of various types.
*
*/
public enum BufferType {
	///Unknown type
	UNKNOWN(-1),
	///Picture byte[].
	BYTE_ARRAY(0),
	///NIO buffer in direct access containing only bytes.
	NIO_BYTE_BUFFER(1);
  
    /**
     * The code used across the native boundary; it is not the Java ordinal.
     */
    public final int mInternalOrdinal;

	private BufferType(int aInternalOrdinal){
      mInternalOrdinal = aInternalOrdinal;
    }

	public int getInternalOrdinal(){
      return mInternalOrdinal;
    }
    
    /**
     * Returns null for an unknown code, so callers must check for it.
     */
    public static BufferType fromInternalOrdinal(int aInternalOrdinal){
      for (BufferType lType : BufferType.values()) {
        if (lType.getInternalOrdinal() == aInternalOrdinal)
          return lType;
      }
      return null;
    }
  }
