/*
 * Wraps a native card-read error and exposes its numeric code and text description through native
 * calls on a stored handle. toString joins them, so code 5 with description "X" gives "ERROR
 * (5)=X". delete releases the handle once, and finalize calls delete.
 */
package com.dramevik.edocapi;

/**
 * Object which indicates the error occurred during the card reading.
 */
public class CardReadError {
	/// Internal pointer 
	public long jniCPtr;

	public CardReadError(long jniPtr)
	{
		// The native constructor builds from the given pointer and returns the handle that the
		// getters use.
		jniCPtr = new_CardReadError(jniPtr);
	}

	/**
	 * @brief CardReadError
	 */
	public CardReadError() {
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
		// Clearing the handle after release stops finalize from freeing it again.
		if (jniCPtr != 0) {
			delete_CardReadError(jniCPtr);
			jniCPtr = 0;
		}
	}

	/**
	 * @return the card error code.
	 */
	public int getErrorCode()
	{
		return NativeGetErrorCode(jniCPtr);
	}

	/**
	 * @return the description of the error code
	 */
	public String getErrorDescription()
	{
		return NativeGetErrorDescription(jniCPtr);
	}

	/// To String
	public String toString()
	{
		return "ERROR (" + getErrorCode() + ")=" + getErrorDescription();
	}


	// ============================================================================================================= 
	// Native methods prototype 
	// ============================================================================================================= 

	// Native Constructor 
	public final native static long new_CardReadError(long classPtr);

	// Native destructor 
	public final native static void delete_CardReadError(long classPtr);

	// Error code 
	private final native int NativeGetErrorCode(long classPtr);

	// Error description 
	private final native String NativeGetErrorDescription(long classPtr);
}
