/*
 * Wraps a native passive authentication result. Each getter reads one field through the stored
 * handle on every call: an error code, a flag, a distinguished name, or certificate and identifier
 * bytes. delete frees the handle once, with finalize as a fallback.
 */
package com.dramevik.edocapi;

/**This class is used to support Passive Authentication result information.
 */
public class PassiveAuthenticationResult
{
	/**JNI pointer
	 */
	public long jniCPtr = 0;

	/**Default generator
	 */
	public PassiveAuthenticationResult() 
	{
	}

	/** Generator with jni pointer
	 * @param ptr pointer
	 */
	public PassiveAuthenticationResult(long ptr) 
	{
		// Keeps the handle returned by new_PassiveAuthenticationResult, not ptr itself.
		jniCPtr = new_PassiveAuthenticationResult(ptr);
	}

	/** Called by garbage collector
	 */
	@Override
	public void finalize() throws Throwable 
	{
		delete();
	}

	/** Synchronized methods parallelization protection.
	 */
	public synchronized void delete() 
	{ 
		// The zero check stops a second release when delete runs before finalize.
		if (jniCPtr != 0) 
		{	
			delete_PassiveAuthenticationResult(jniCPtr);	
			jniCPtr = 0;
		}
	}
	
	/** Get the Error code
	 * @return error code
	 */	
	public int getErrorCode() 
	{
		return NativeGetErrorCode(jniCPtr);
	}

	/** Indicate if the data is referenced as Subject Key Identifier
	 * @return PA status
	 */	
	public boolean isSubjectKeyIdentifier() 
	{
		// The flag is read fresh from native code on each call; nothing is cached in Java.
		return NativeGetIsSubjectKeyIdentifier(jniCPtr);
	}

	/** Distinguished name of Certificate issuer for browsing.
	* @return the distinguished name of the PA Certificate
	*/	
	public String getDistinguishedName() 
	{
		return NativeGetDistinguishedName(jniCPtr);
	}
	
	/** Get the document signer certificate embedded in the chip.
	* @return the embedded document signer Certificate
	*/	
	public byte [] getEmbeddedDocumentSignerCertificate() 
	{
		// Returns the native byte array as it is; no parsing happens on the Java side.
		return NativeGetEmbeddedDocumentSignerCertificate(jniCPtr);
	}
	
	/** Get the serial number of data
	* @return the serial number or Subject Key Identifier of the chip certificate
	*/	
	public byte [] getSerialNumberOrSubjectKeyIdentifier() 
	{
		// Returns raw bytes; this class draws no distinction between the two kinds.
		return NativeGetSerialNumberOrSubjectKeyIdentifier(jniCPtr);
	}
	
	/** Get the chip's document signer certificate used for performing Passive Authentication.
	* @return the Certificate that will be used for doing the Passive Authentication
	*/	
	public byte [] getDocumentSignerCertificateToCheckPA() 
	{
		// The bytes come straight from native code, like the other certificate getters.
		return NativeGetDocumentSignerCertificateToCheckPA(jniCPtr);
	}

	/** Get the root CA certificate associated with the chip's document signer certificate used for Passive Authentication 
	* @return Root CA Certificate
	*/	
	public byte [] GetAssociateCSCACertificate() 
	{
		// The bytes come straight from native code; no check is made in Java.
		return NativeGetAssociateCSCACertificate(jniCPtr);
	}

	@Override
	public String toString()
	{
		// The summary holds only the error code, the identifier flag and the distinguished name.
		// The certificate byte arrays are left out, so printing it makes three native calls.
		String mystring = "";
		mystring += "ErrorCode : " + this.getErrorCode();
		mystring += " - ";
		mystring += (this.isSubjectKeyIdentifier()) ? "Is a subject Identifier." : "Is NOT a subject Identifier.";
		mystring += " - ";
		mystring += "Distinguish Name : " + this.getDistinguishedName();
		return mystring;
	}	
	
	/** Call of jni
	 * @return error code
	 */	
	private final native int NativeGetErrorCode(long ptr);

	/** Call of jni
	 * @return subject key identifier flag
	 */	
	private final native boolean NativeGetIsSubjectKeyIdentifier(long ptr);

	/** Call of jni
	 * @return distinguished name
	 */	
	private final native String NativeGetDistinguishedName(long ptr);

	/** Call of jni
	 * @return embedded document signer certificate
	 */	
	private final native byte [] NativeGetEmbeddedDocumentSignerCertificate(long ptr);

	/** Call of jni
	 * @return serial number or subject key identifier
	 */	
	private final native byte [] NativeGetSerialNumberOrSubjectKeyIdentifier(long ptr);

	/** Call of jni
	 * @return document signer certificate used for PA
	 */	
	private final native byte [] NativeGetDocumentSignerCertificateToCheckPA(long ptr);

	/** Call of jni
	 * @return associated CSCA certificate
	 */	
	private final native byte [] NativeGetAssociateCSCACertificate(long ptr);

	/** Jni release
	 * @param ptr jni pointer
	 */	
	public final static native void delete_PassiveAuthenticationResult(long ptr);

	/** Jni creation
	 * @param ptr jni pointer
	 * @return jni pointer
	 */
	public final static native long new_PassiveAuthenticationResult(long ptr);
}
