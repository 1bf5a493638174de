package morpho.rt.imageconvert;

/**
 * Shadows java.lang.Exception within this package, so code here must write java.lang.Exception in
 * full to mean the JDK type.
 */
public class Exception extends java.lang.Exception {

	public static final long serialVersionUID = 1L;

	public final int mErrorCode;
	public final String mMessage; 

	/**
	 * No message reaches the superclass; getMessage is overridden to return mMessage.
	 */
	public Exception(int aErrorCode, String aMessage){
		mErrorCode=aErrorCode;
		mMessage=aMessage;
	}

    /**
     * Creates a copy of an existing exception.
     *
     * @param aExcept exception to copy
     */
    public Exception(Exception aExcept){
        mErrorCode=aExcept.mErrorCode;
        mMessage=aExcept.mMessage;
    }
    
	public String getMessage(){
		return mMessage;
	}
	
	public int getErrorCode(){
		return mErrorCode;
	}

}
