package morpho.rt.imageconvert;

/// Exception thrown in case of image corruption while processing a picture.
public class CorruptedImageException extends Exception {

	public static final long serialVersionUID = 1L;
	/**
	 * The image that was being processed; can be null.
	 */
	public final Image mImage; 
	
	public CorruptedImageException(String aMessage, Image aImage){
		// Reports as malformed-image error code 2, not as LI_CORRUPTED_IMAGE_ERROR, the return
		// code that throws it.
		super(ExceptionFactory.LI_MALFORMED_IMAGE_ERROR, aMessage);
		mImage = aImage;		
	}
	
	public Image getCorruptedImage(){
		return mImage;
	}
}
