/*
 * Wraps a native request for terminal authentication certificates. The two name getters read what
 * is asked for, addCertificate passes a named certificate back through the handle, and
 * getHandleListCVCert exposes the native list handle. Unlike the other wrappers, the native
 * methods here are static and take the handle explicitly.
 */
package com.dramevik.edocapi;

/** This class is used to support Terminal Authentication (TA) CV certificate requests.
 */
public class TerminalAuthenticationGetCVCert
{
	/** jni pointer.
	 */
	public long jniCPtr = 0;

	/** Default generator
	 */
	public TerminalAuthenticationGetCVCert() 
	{
	}

	/** Generator with jni pointer
	 * @param ptr jni pointer
	 */
	public TerminalAuthenticationGetCVCert(long ptr) 
	{
		// Keeps the handle returned by new_TerminalAuthenticationGetCVCert, not ptr.
		jniCPtr = new_TerminalAuthenticationGetCVCert(ptr);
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
		// The zero check prevents a double release when delete and finalize both run.
		if (jniCPtr != 0) 
		{	
			delete_TerminalAuthenticationGetCVCert(jniCPtr);	
			jniCPtr = 0;
		}
	}

	/** get the First CVCert Name
	 * @return the First CVCert Name
	 */	
	public String getFirstCVCertName() 
	{
		return NativeGetFirstCVCertName(jniCPtr);
	}

	/** get the Second CVCert Name
	 * @return the Second CVCert Name
	 */	
	public String getSecondCVCertName() 
	{
		return NativeGetSecondCVCertName(jniCPtr);
	}

	/** add a CV certificate
	 * @return error status
	 */	
	public int addCertificate(String name, byte [] data) 
	{
		// Passes name and data unchanged to native code and returns its status.
		return NativeAddCertificateCVCert(jniCPtr, name , data);
	}

	/** get the handle of CV certificate
	 * @return get the handle of CV certificate
	 */	
	public long getHandleListCVCert() 
	{
		// Returns a raw native handle as a long; the Java side does not own or free it.
		return NativeGetHandleListCVCert(jniCPtr);
	}

	@Override
	public String toString()
	{
		// Shows the two requested certificate names, separated by a comma.
		String mystring = "";
		mystring += "GetCVCert : ";
		mystring += this.getFirstCVCertName();
		mystring += ", ";
		mystring += this.getSecondCVCertName();
		return mystring;
	}

	/** Call of jni
	 * @return first CVCert name
	 */	
	public final static native String NativeGetFirstCVCertName(long ptr);

	/** Call of jni
	 * @return second CVCert name
	 */	
	public final static native String NativeGetSecondCVCertName(long ptr);

	/** Call of jni
	 * @return error status
	 */	
	public final static native int NativeAddCertificateCVCert(long ptr, String name, byte [] data);

	/** Call of jni
	 * @return handle of CV certificate list
	 */	
	public final static native long NativeGetHandleListCVCert(long ptr);

	/** Jni release
	 * @param ptr jni pointer
	 */	
	public final static native void delete_TerminalAuthenticationGetCVCert(long ptr);
	
	/** Jni creation
	 * @return jni pointer
	 */
	public final static native long new_TerminalAuthenticationGetCVCert(long ptr);
}
