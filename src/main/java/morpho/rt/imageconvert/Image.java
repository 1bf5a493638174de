package morpho.rt.imageconvert;

/// Image object.
/**
* This represents an image of any type.
*/
public class Image
{
  public Buffer mBuffer = null; ///< Buffer byte[] or bytebuffer in a direct memory.
  public ColorSpace mColorSpace; ///< Colorspace.
  public int mWidth; ///< Image width.
  public int mHeight; ///< Image height.
  public int mStride; ///< Stride for the colorspace image.
  ///Primary resolution in DPI (Dots per inch).
  public float mResolutionDPI = 0;
    
  /**
   * Tightly packed rows: e.g. width 100 gives 300 for BGR24/RGB24, 400 for RGBA32, 200 for
   * Y16LE/A8Y8, and 100 for every other color space.
   */
  final private int getDefaultStride(ColorSpace aColorSpace, int aWidth){
	  switch(aColorSpace){
		case BGR24:
		case RGB24:
			return aWidth*3;
        case RGBA32:
        	return aWidth*4;
		case Y16LE:
		case A8Y8:
			return aWidth*2;
		case Y8:
			return aWidth;
		default:
		  return aWidth;
		}   
  }
  
  /// Creates an Image instance
  public Image(ColorSpace aColorSpace, int aWidth, int aHeight)
  {
    mColorSpace = aColorSpace;
    mWidth = aWidth;
    mHeight = aHeight;
    mResolutionDPI = 0;
    // No buffer is allocated; mBuffer stays null until setBuffer is called.
    mStride = getDefaultStride(aColorSpace, aWidth);
  }

  /// Creates an Image instance
  public Image(ColorSpace aColorSpace, int aWidth, int aHeight, float aResolutionDPI)
  {
    mColorSpace = aColorSpace;
    mWidth = aWidth;
    mHeight = aHeight;
    mResolutionDPI = aResolutionDPI;
    mStride = getDefaultStride(aColorSpace, aWidth);
  }
  
  /// Creates an Image instance
  public Image(ColorSpace aColorSpace, int aWidth, int aHeight, float aResolutionDPI, int aStride) throws morpho.rt.imageconvert.BadParametersException
  {
    this(aColorSpace, aWidth, aHeight, aResolutionDPI);
    // A stride below the packed row width is refused; a larger one allows row padding.
    if(aStride >= this.mStride)
        mStride = aStride;
    else
      throw new morpho.rt.imageconvert.BadParametersException("Invalid input stride value (too small w.r.t. input colorspace) : "+aStride+"<"+mStride);
  }

  // Creates an Image around a raw buffer, with the color space given by its ordinal
  public Image(byte[] aBuffer, int aWidth, int aHeight,
               int aStride, int aColorSpace, float aResolutionDPI) {
    mBuffer = new Buffer(aBuffer);
    mWidth = aWidth;
    mHeight = aHeight;
    mStride = aStride;
    mColorSpace = ColorSpace.fromInternalOrdinal(aColorSpace);
    mResolutionDPI = aResolutionDPI;
  }

  /// Gets a data reference in the byte[] instance of image data. Can be null if the memory buffer is not yet set.
  public byte[] getBuffer() {
	  // Returns a copy for NIO buffers and the live array for array buffers.
	  if(mBuffer==null)
		  return null;
	  return mBuffer.data();
  }

  /// Gets color space of the image.
  public ColorSpace getColorSpace() {
    return mColorSpace;
  }

  /// Gets width of the image in pixels.
  public int getWidth() {
    return mWidth;
  }

  /// Gets height of the image in pixels.
  public int getHeight() {
    return mHeight;
  }

  /// Gets image resolution in DPI.
  public float getResolutionDPI() {
    return mResolutionDPI;
  }

  /// Gets stride for the colorspace image.
  public int getStride()
  {
    return mStride;
  }

  /// Replaces memory buffer of this object.
  /**
  * The given byte[] is referenced, not copied.
  * throws morpho.rt.imageconvert.BadParametersException if the array is smaller than stride x height
  * \param aBuf buffer to reference by the Image instance
  */
  public void setBuffer(byte[] aBuf) throws morpho.rt.imageconvert.BadParametersException {
	  // stride*height is int arithmetic and can overflow for large images. Longer arrays are
	  // accepted.
	  if(aBuf.length >= mStride*mHeight)
		  mBuffer = new Buffer(aBuf);
	  else
		  throw new morpho.rt.imageconvert.BadParametersException("byte[] set too small w.r.t the properties of the Image ("+aBuf.length+" < "+mStride+'x'+mHeight+')');
  }

  public void setBuffer(Buffer aBuf) throws morpho.rt.imageconvert.BadParametersException {
      if(aBuf.size() >= mStride*mHeight)
        mBuffer = aBuf;
      else
        throw new morpho.rt.imageconvert.BadParametersException("Buffer set too small w.r.t the properties of the Image ("+aBuf.size()+" < "+mStride+'x'+mHeight+')');
    }

  /// Copies another buffer into the buffer of this image.
  /**
  * This function must not be used while the buffer is used elsewhere.
  * @param aBuf Byte array referencing the buffer to be copied.
  * @throws morpho.rt.imageconvert.BadParametersException if the size does not match the current buffer
  * @throws morpho.rt.imageconvert.Exception if no buffer is set
  */
  public void copyBuffer(byte[] aBuf) throws morpho.rt.imageconvert.BadParametersException, morpho.rt.imageconvert.Exception {
	  if(mBuffer == null)
		  throw new morpho.rt.imageconvert.Exception(ExceptionFactory.LI_NO_ERROR, "Image has currently no buffer set");
	  // Needs an exact size match, unlike setBuffer, which accepts larger inputs.
	  if(aBuf.length == mBuffer.size())
	    mBuffer.setBuffer(aBuf);
	  else
		  throw new morpho.rt.imageconvert.BadParametersException("Buffer to copy has a wrong size w.r.t the properties of the Image ("+aBuf.length+" < "+mStride+'x'+mHeight+')');
  }

  /// Gets a string representation of the object.
  public String toString() {
    return "Image"+'@'+Integer.toHexString(this.hashCode())+" - ColorSpace="+getColorSpace()+" - Width="+getWidth()+" - Height="+getHeight()+" - Stride="+getStride()+" - ResolutionDPI = "+getResolutionDPI();
  }
} // class
