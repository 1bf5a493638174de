/*
 * Holds a handle to a native Chip Authentication status and reads its enabled flag and error code
 * through native calls. toString reports the flag on the first line and "ErrorCode : n" on the
 * second, using the platform line separator. delete frees the handle once, and finalize falls back
 * to it.
 */
package com.dramevik.edocapi;

/**
 * The Chip Authentication Status contains the chip authentication status in terms of:
 * -	CA enabling
 * -	Error codes.
 * .
 */
public class CAStatus {
	public long jniCPtr;
	public CAStatus(long jniPtr)
	{
		jniCPtr = new_CAStatus(jniPtr);
	}

	/**
    * @brief CAStatus
    */
	public CAStatus() {
		// No native object backs this instance, so delete leaves the zero handle alone.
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
		// Clearing the handle right after release turns later delete calls, such as the one from
		// finalize, into no-ops.
		if (jniCPtr != 0) {
			delete_CAStatus(jniCPtr);
			jniCPtr = 0;
		}
	}

	/**
	 * @brief isCAEnabled
	 * @return true if CA is enabled, else false.
	 */
	public boolean isCAEnabled()
	{
		return NativeIsCAEnabled(jniCPtr);
	}

	/**
	 * @brief getErrorCode
	 * @return Error code associated to CA.
	 */
	public int getErrorCode()
	{
		return NativeGetErrorCode(jniCPtr);
	}

	/**
	 * @brief to String
	 */
	public String toString()
	{
		String result = (isCAEnabled()) ? "Chip Authentication is enabled." : "Chip Authentication is not enabled.";
		result += System.getProperty("line.separator");
		result += "ErrorCode : " + getErrorCode();

		return result;
	}


	// ============================================================================================================= 
	// Native methods prototype 
	// ============================================================================================================= 

	// Native Constructor 
	public final native static long new_CAStatus(long classPtr);

	// Native destructor 
	public final native static void delete_CAStatus(long classPtr);

	// Get is CA enabled 
	private final native boolean NativeIsCAEnabled(long classPtr);

	// Get error code 
	private final native int NativeGetErrorCode(long classPtr);
}
