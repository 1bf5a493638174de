/*
 * Wraps a native flag that tells whether the card has been read, held through a long handle and
 * queried by a native call. toString turns it into "Card is read." or "Card is not read.". delete
 * frees the handle once, with finalize as a fallback.
 */
package com.dramevik.edocapi;

/**
 * Object which indicates if the card has been read or not.
 */
public class CardRead {
	/// Internal pointer 
	public long jniCPtr;

	/// Constructor from a native pointer 
	public CardRead(long jniPtr)
	{
		jniCPtr = new_CardRead(jniPtr);
	}

	/// Public constructor.
	public CardRead() {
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
		// The zero check plus the reset let delete run any number of times while freeing the
		// native object only once.
		if (jniCPtr != 0) {
			delete_CardRead(jniCPtr);
			jniCPtr = 0;
		}
	}

	/**
	 * @return the Card Read information
	 */
	public boolean isCardRead()
	{
		return NativeIsCardRead(jniCPtr);
	}

	/// To String
	public String toString()
	{
		return (isCardRead() ? "Card is read." : "Card is not read.");
	}


	// ============================================================================================================= 
	// Native methods prototype 
	// ============================================================================================================= 

	// Native Constructor 
	public final native static long new_CardRead(long classPtr);

	// Native destructor 
	public final native static void delete_CardRead(long classPtr);

	// Card read 
	private final native boolean NativeIsCardRead(long classPtr);
}
