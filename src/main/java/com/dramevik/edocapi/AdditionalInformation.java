/*
 * Wraps a native additional-information object that holds an issue type and an information code,
 * both read through native calls on a stored handle. toString joins them, so type 3 with code 12
 * prints "Information(3) : 12". The instance owns the handle: delete releases it once, and
 * finalize calls delete.
 */
package com.dramevik.edocapi;

/**
 * This class gives additional information to have more details about some errors.
 */
public class AdditionalInformation
{
	/// Internal pointer 
	public long jniCPtr;

	public AdditionalInformation(long jniPtr)
	{
		jniCPtr = new_AdditionalInformation(jniPtr);
	}

	/**
	 * @brief AdditionalInformation
	 */
	public AdditionalInformation() {
		// A zero handle means there is no native object, so delete skips the release for instances
		// built this way.
		jniCPtr = 0;
	}

	/**
	 * @brief finalize
	 */
	public void finalize() throws Throwable {
		delete();
	}

	/**
	 * @brief delete
	 */
	public synchronized void delete() {
		// Resetting to zero after the native release keeps the handle from being freed twice when
		// finalize runs later.
		if (jniCPtr != 0) {
			delete_AdditionalInformation(jniCPtr);
			jniCPtr = 0;
		}
	}

	/**
	 * @brief Get the type of the detected issue.
	 * @return Type of the detected issue.
	 */
	public int getType()
	{
		return NativeGetType(jniCPtr);
	}

	/**
	 * @brief Get information about this kind of error.
	 * @return Return error code.
	 */
	public int getInformation()
	{
		return NativeGetInformation(jniCPtr);
	}

	/**
	 * @brief to String
	 */
	public String toString()
	{
		return "Information(" + getType() + ") : " + getInformation();
	}


	// ============================================================================================================= 
	// Native methods prototype 
	// ============================================================================================================= 

	// Native Constructor 
	public final native static long new_AdditionalInformation(long classPtr);

	// Native destructor 
	public final native static void delete_AdditionalInformation(long classPtr);

	// Get type of the detected issue. 
	private final native int NativeGetType(long classPtr);

	// Get information. 
	private final native int NativeGetInformation(long classPtr);
}
