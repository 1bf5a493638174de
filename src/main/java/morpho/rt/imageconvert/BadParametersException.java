package morpho.rt.imageconvert;

/// Exception thrown when the image converter is given invalid parameters.
public class BadParametersException extends Exception {

	public static final long serialVersionUID = 1L;

	public BadParametersException(String aMessage){
		super(ExceptionFactory.LI_INVALID_PARAMETERS, aMessage);
	}
}
