/*
 * Holds a long handle to a native communication error and reads its numeric code through a native
 * call. toString prints it as "COMMUNICATION ERROR (n)". The instance owns the handle, which
 * delete releases once, with finalize as a fallback.
 */
package com.dramevik.edocapi;

/**
 * Object which indicates a communication error.
 */
public class CommunicationError {
	/**
	 * Internal pointer
	 */
	public long jniCPtr;

	/**
	 * Constructor from a native pointer 
	 */
	public CommunicationError(long jniPtr)
	{
		jniCPtr = new_CommunicationError(jniPtr);
	}

	/**
	 * public constructor 
	 */
	public CommunicationError() {
		// This leaves no native object behind, so delete has nothing to free.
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
		// Only a non-zero handle is released, and it is zeroed at once so a later delete or
		// finalize does nothing.
		if (jniCPtr != 0) {
			delete_CommunicationError(jniCPtr);
			jniCPtr = 0;
		}
	}

	/**
	 * @return the error code
	 */
	public int getErrorCode()
	{
		return NativeGetErrorCode(jniCPtr);
	}

	/// To String
	public String toString()
	{
		return "COMMUNICATION ERROR (" + getErrorCode() + ")";
	}


	// ============================================================================================================= 
	// Native methods prototype 
	// ============================================================================================================= 

	// Native Constructor 
	public final native static long new_CommunicationError(long classPtr);

	// Native destructor 
	public final native static void delete_CommunicationError(long classPtr);

	// Error code 
	private final native int NativeGetErrorCode(long classPtr);
}
