/*
 * Wraps a native terminal authentication status. It reads an enabled flag and an error code
 * through the stored handle, and frees the handle once on delete or finalize.
 */
package com.dramevik.edocapi;

/** This class is used to support Terminal Authentication (TA) information.
 */
public class TAStatus
{
	/** jni pointer
	*/
	public long jniCPtr = 0;

	/** Default generator
	 */
	public TAStatus() 
	{
	}

	/** Generator with jni pointer
	 * @param ptr jni pointer
	 */
	public TAStatus(long ptr) 
	{
		// Keeps the handle returned by new_TAStatus, not ptr.
		jniCPtr = new_TAStatus(ptr);
	}

	/** called by garbage collector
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
		// Zeroing after release makes a repeated delete or the finalizer do nothing.
		if (jniCPtr != 0) 
		{	
			delete_TAStatus(jniCPtr);	
			jniCPtr = 0;
		}
	}
	
/** get if TA is enabled of not
 * @return is TA Enabled
 */	
public boolean isTAEnabled() 
{
	return NativeIsTAEnabled(jniCPtr);
}

/** get Error code
 * @return error code
 */	
public int getErrorCode() 
{
	return NativeGetErrorCode(jniCPtr);
}

@Override
public String toString()
{
	// Two lines, the enabled state and then the error code, joined by the platform line separator.
	String mystring = "";
	mystring += (this.isTAEnabled()) ? "Terminal Authentication is enabled." : "Terminal Authentication is not enabled."; 
	mystring += System.getProperty("line.separator");
	mystring += "ErrorCode : " + this.getErrorCode();
	return mystring;
}

	/** Call of jni
	 * @return TA enabled or not
	 */	
	private final native boolean NativeIsTAEnabled(long ptr);

	/** Call of jni
	 * @return error code
	 */	
	private final native int NativeGetErrorCode(long ptr);

	/** Jni release
	 * @param ptr jni pointer
	 */	
	public final static native void delete_TAStatus(long ptr);
		
	/** Jni creation
	 * @param ptr jni pointer
	 * @return jni pointer
	 */	
	public final static native long new_TAStatus(long ptr);
}
