package morpho.rt.imageconvert;

/// Set of information on an image, including its container format.

public class ImageInfos extends Image {
  /**
   * Container format; null when the ordinal constructor receives an unknown code.
   */
  public ImageFormatType mImageFormat;

  public ImageInfos(ColorSpace aColorSpace, int aWidth, int aHeight, float aResolutionDPI, ImageFormatType aImageFormat)
  {
    super(aColorSpace, aWidth, aHeight, aResolutionDPI);
    mImageFormat = aImageFormat;
  }

  // Constructor taking the color space and image format as ordinals
  public ImageInfos(int aColorSpaceOrdinal, int aWidth, int aHeight, float aResolutionDPI, int aImageFormatOrdinal) {
    // An unknown color space code gives a null color space, and the default stride then falls to
    // the width.
    super(ColorSpace.fromInternalOrdinal(aColorSpaceOrdinal), aWidth, aHeight, aResolutionDPI);
    mImageFormat = ImageFormatType.fromInternalOrdinal(aImageFormatOrdinal);
  }

  /// Gets image format of the image if the property exists.
  /**
  * \return Image format (possibly null).
  */
  public ImageFormatType getImageType()
  {
	  return mImageFormat;
  }
}
