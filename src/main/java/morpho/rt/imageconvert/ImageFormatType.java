package morpho.rt.imageconvert;

/// Enum all the formats known by the image converter.
/**
* The format of a picture is the format when it is saved into a file or a buffer.
* It is different from the colorspace as colorspace is the format of a raw picture in memory : no header, just pixel values.
*
*/
public enum ImageFormatType {
	/**
	 * -1 stands for an unknown format; fromInternalOrdinal returns null, not this value, for codes
	 * not listed.
	 */
	LI_IF_UNKNOW(-1),
	/// Represent a non-encoded image (Also known as RAW)
	LI_IF_RAW(0),
	/// Microsoft Bitmap
	LI_IF_BMP(1),
	/// JFIF (JPEG image).
	LI_IF_JPG(2),
	/// JPEG 2000 images file
	LI_IF_JPG2000(3),
	/// JPEG 2000 images file for fingerprints
	LI_IF_JPG2000_FP(4),
	/// Portable Network Graphic image file
	LI_IF_PNG(5),
	/// Graphics Interchange Format
	LI_IF_GIF(6),
	/// Tag Image File Format
	LI_IF_TIFF(7),
	/// Portable aNy Map
	LI_IF_PNM(8),
	/// Wavelet scalar quantization (WSQ)
	LI_IF_WSQ(9),
	/// SUN Raster Image Format
	LI_IF_RAS(10),
	/// JPEG 2000 Code Stream
	LI_IF_PGX (11),
	/// WebP
	LI_IF_WEBP(12);
	
		
public final int mInternalOrdinal;


public static ImageFormatType fromInternalOrdinal(int aInternalOrdinal){
	for (ImageFormatType lImageType : ImageFormatType.values()) {
		if (lImageType.getInternalOrdinal() == aInternalOrdinal)
			return lImageType;
	}
	return null;
}

ImageFormatType(int aInternalOrdinal){
	mInternalOrdinal = aInternalOrdinal;
}

public int getInternalOrdinal(){
	return mInternalOrdinal;
}
}
