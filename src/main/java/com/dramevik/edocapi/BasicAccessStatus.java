/*
 * Wraps a native Basic Access Control status behind a long handle and exposes its enabled flag,
 * error code and step through native getters. toString builds two lines: the enabled message, the
 * platform line separator, then a line such as "ErrorCode : 0 - Step : 2". delete frees the handle
 * once, and finalize calls delete.
 */
package com.dramevik.edocapi;

/**
 * This class contains the Basic Access Control (BAC) status in terms of :
 * -	BAC enabling
 * -	Error codes
 * -	Step.
 * .
 */
public class BasicAccessStatus {
	public long jniCPtr;

	public BasicAccessStatus(long jniPtr)
	{
		// The native constructor receives the source pointer and returns the handle that every
		// getter and delete then use.
		jniCPtr = new_BasicAccessStatus(jniPtr);
	}

	/**
	 * @brief BasicAccessStatus
	 */
	public BasicAccessStatus() {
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
		// The zero guard and the reset afterwards mean only the first of several delete calls
		// reaches the native destructor. Being synchronized keeps two threads from both seeing a
		// non-zero handle.
		if (jniCPtr != 0) {
			delete_BasicAccessStatus(jniCPtr);
			jniCPtr = 0;
		}
	}

	/**
	 * @brief isBacEnabled
	 * @return true if BAC is enabled, else false.
	 */
	public boolean isBacEnabled()
	{
		return NativeIsBacEnabled(jniCPtr);
	}

	/**
	 * @brief getErrorCode
	 * @return Error code associated to BAC.
	 */
	public int getErrorCode()
	{
		return NativeGetErrorCode(jniCPtr);
	}

	/**
	 * @brief getStep
	 * @return BAC step.
	 */
	public int getStep()
	{
		return NativeGetStep(jniCPtr);
	}

	/**
	 * @brief to String
	 */
	public String toString()
	{
		String result = (isBacEnabled()) ? "Bac is enabled." : "Bac is not enabled.";
		result += System.getProperty("line.separator");
		result += "ErrorCode : " + getErrorCode() + " - Step : " + getStep();

		return result;
	}


	// ============================================================================================================= 
	// Native methods prototype 
	// ============================================================================================================= 

	// Native Constructor 
	public final native static long new_BasicAccessStatus(long classPtr);

	// Native destructor 
	public final native static void delete_BasicAccessStatus(long classPtr);

	// Get is BAC enabled 
	private final native boolean NativeIsBacEnabled(long classPtr);

	// Get error code 
	private final native int NativeGetErrorCode(long classPtr);

	// Get step 
	private final native int NativeGetStep(long classPtr);
}
