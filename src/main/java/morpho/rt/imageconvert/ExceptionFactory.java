package morpho.rt.imageconvert;

/**
* Turns return codes of the ImageConvert.c++ library into exceptions.
*
* The error codes are enumerated in the static LI_* constants.
*
*/
public final class ExceptionFactory {
    ///Enum for error codes
/**
* Every error classified by error codes.
*/
	public static final int LI_NO_ERROR = 0; ///No error
	public static final int LI_GENERIC_ERROR = 1; ///Error not caught by the low level library.
	public static final int LI_MALFORMED_IMAGE_ERROR = 2; ///Image is not well formed or not decodable
	public static final int LI_FORMAT_ERROR = 3; ///An error occurred while reading.
	public static final int LI_BUFFER_ERROR = 4; ///Invalid buffer to be loaded.
	public static final int LI_MEMORY_ERROR = 5; ///Out of memory.
	public static final int LI_BUFFER_SIZE_ERROR = 6; ///Invalid buffer size.
	public static final int LI_INVALID_PARAMETERS = 7; ///Invalid parameters or unsupported property.
	public static final int LI_UNKNOW_FORMAT = 8; ///Invalid input format
	public static final int LI_CONVERT_ERROR = 9; ///Conversion cannot be done (buffer seems to be invalid).
	public static final int LI_INVALID_COLORSPACE = 10; ///Colorspace unknown or not supported.
	public static final int LI_ALLOCATOR_ERROR = 11; ///Allocator error.
	/**
	 * Out of order with the other codes, so it cannot be used as an array index.
	 */
	public static final int LI_CORRUPTED_IMAGE_ERROR = 4242; ///Corrupted image

	public static void throwException(int aRetCode, Image aImage) 
	throws Exception{
		// Code 0 returns quietly; every other code throws, unlisted ones as the generic "Unknown
		// error".
		if(aRetCode==LI_NO_ERROR)
			return;		
		else if(aRetCode==LI_MALFORMED_IMAGE_ERROR)
			throw new Exception(aRetCode,"Malformed image buffer."); 			
		else if(aRetCode==LI_MEMORY_ERROR)
			throw new java.lang.OutOfMemoryError();
		else if(aRetCode==LI_INVALID_PARAMETERS)
			throw new BadParametersException ("Invalid parameters");
		else if(aRetCode==LI_ALLOCATOR_ERROR)
			throw new Exception(aRetCode,"Allocator error. Please report to MorphoImageConvert team, this shall never happen.");
		else if(aRetCode==LI_CORRUPTED_IMAGE_ERROR)
			throw new CorruptedImageException("Image corrupted", aImage);
		else			
			throw new Exception(aRetCode,"Unknown error");
	}
}
