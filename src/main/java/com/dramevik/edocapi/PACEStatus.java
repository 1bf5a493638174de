/*
 * Wraps a native PACE status record. Each getter calls native code with the stored handle on every
 * call, and delete frees the handle once.
 */
package com.dramevik.edocapi;

/** This class is used to support PACE information
 */
public class PACEStatus
{
	/** JNI pointer
	 */
	public long jniCPtr = 0;

	/** Default generator
	 */
	public PACEStatus() 
	{
	}

	/** Generator with jni pointer
	 * @param ptr pointer
	 */
	public PACEStatus(long ptr) 
	{
		// Keeps the handle returned by new_PACEStatus, not ptr.
		jniCPtr = new_PACEStatus(ptr);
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
		// Zeroing after release makes a later delete or finalize do nothing.
		if (jniCPtr != 0) 
		{	
			delete_PACEStatus(jniCPtr);	
			jniCPtr = 0;
		}
	}

	/** get is PACE enabled or not
	 * @return PACE enabled or not
	 */
	public boolean isPACEEnabled() 
	{
		return NativeIsPACEEnabled(jniCPtr);
	}

	/** get error code
	 * @return error code
	 */
	public int getErrorCode() 
	{
		return NativeGetErrorCode(jniCPtr);
	}

	/** get step
	 * @return current PACE step
	 */
	public int getStep() 
	{
		return NativeGetStep(jniCPtr);
	}

	/** get version
	 * @return version
	 */
	public int getVersion() 
	{
		return NativeGetVersion(jniCPtr);
	}

	@Override
	public String toString()
	{
		// Builds two lines, an enabled flag with the version and then the error code and step,
		// joined by the platform line separator. It makes four native calls.
		String mystring = "";
		mystring += (this.isPACEEnabled()) ? "Pace is enabled." : "Pace is not enabled."; 
		mystring += "(Version " + this.getVersion() + ")";
		mystring += System.getProperty("line.separator");
		mystring += "ErrorCode : " + this.getErrorCode() + " - Step : " + this.getStep();
		return mystring;
	}

	/** Call of jni
	 * @return PACE enabled or not
	 */	
	private final native boolean NativeIsPACEEnabled(long ptr);
		
	/** Call of jni
	 * @return error code
	 */	
	private final native int NativeGetErrorCode(long ptr);
		
	/** Call of jni
	 * @return step
	 */	
	private final native int NativeGetStep(long ptr);
		
	/** Call of jni
	 * @return version
	 */	
	private final native int NativeGetVersion(long ptr);

	/** Jni release
	 * @param ptr jni pointer
	 */	
	public final static native void delete_PACEStatus(long ptr);
		
	/** Jni creation
	 * @return jni pointer
	 */
	public final static native long new_PACEStatus(long ptr);
}
