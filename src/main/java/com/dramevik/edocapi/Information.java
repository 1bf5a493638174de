/*
 * Wraps a native information record. The long constructor gets a handle from new_Information,
 * getInformation reads the text through it, and delete frees it once and zeroes it, with finalize
 * as a fallback.
 */
package com.dramevik.edocapi;

/** This class is used to store information messages
 */
public class Information
{
	/** JNI pointer.
	 */
	public long jniCPtr = 0;

	/** Default generator
	 */
	public Information() 
	{
	}

	/** Generator with jni pointer
	 * @param ptr jni pointer
	 */
	public Information(long ptr) 
	{
		// The stored handle is the one new_Information returns, not ptr itself.
		jniCPtr = new_Information(ptr);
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
		// The zero check lets delete and finalize both run without freeing the handle twice.
		if (jniCPtr != 0) 
		{	
			delete_Information(jniCPtr);	
			jniCPtr = 0;
		}
	}
	
	/** Get general information string
	 * @return information string
	 */	
	public String getInformation() 
	{
		return NativeGetInformation(jniCPtr);
	}
	
	/**
	 * Each call reads the text from native code again; nothing is cached.
	 */
	@Override
	public String toString()
	{
		return "Information : " + getInformation();
	}

	/** Call of jni
	 * @return Information
	 */	
	private final native String NativeGetInformation(long ptr);
	
	/** Jni release
	 * @param ptr jni pointer
	 */	
	public final static native void delete_Information(long ptr);
	
	/** Jni creation
	 * @param ptr jni pointer
	 * @return jni pointer
	 */
	public final static native long new_Information(long ptr);
}
