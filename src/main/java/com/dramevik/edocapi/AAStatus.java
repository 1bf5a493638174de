/*
 * Wraps a native Active Authentication status object behind a long handle, reading its enabled
 * flag and error code through native calls. toString formats both values into a two-line string.
 * The instance owns the handle: delete frees it once, and finalize calls delete as a fallback.
 */
package com.dramevik.edocapi;

/**
 * The Active Authentication Status indicates whether the Active Authentication is enabled or not,
 * and the associated error code.
 */
public class AAStatus {
	public long jniCPtr;

	public AAStatus(long jniPtr)
	{
		// The given pointer is handed to the native constructor, and only the handle it returns is
		// kept. Later calls go through this handle, not through jniPtr.
		jniCPtr = new_AAStatus(jniPtr);
	}

	/**
	 * @brief AAStatus
	 */
	public AAStatus() {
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
		// Zeroing the handle after release makes a second delete, including the one from finalize,
		// do nothing.
		if (jniCPtr != 0) {
			delete_AAStatus(jniCPtr);
			jniCPtr = 0;
		}
	}

	/**
	 * @brief isAAEnabled
	 * @return true if AA is enabled, else false.
	 */
	public boolean isAAEnabled()
	{
		return NativeIsAAEnabled(jniCPtr);
	}

	/**
	 * @brief getErrorCode
	 * @return Error code associated to AA.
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
		String result = (isAAEnabled()) ? "Active Authentication is enabled." : "Active Authentication is not enabled.";
		result += System.getProperty("line.separator");
		result += "ErrorCode : " + getErrorCode();

		return result;
	}


	// ============================================================================================================= 
	// Native methods prototype 
	// ============================================================================================================= 

	// Native Constructor 
	public final native static long new_AAStatus(long classPtr);

	// Native destructor 
	public final native static void delete_AAStatus(long classPtr);

	// Get Is AA Enabled 
	private  final native boolean NativeIsAAEnabled(long classPtr);

	// Get error code 
	private final native int NativeGetErrorCode(long classPtr);
}
