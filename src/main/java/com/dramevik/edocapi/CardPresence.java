/*
 * Wraps a native card-presence flag behind a long handle, read through one native call and
 * rendered by toString as a short sentence. delete releases the handle once, and finalize calls
 * it.
 */
package com.dramevik.edocapi;

/**
 * Object which indicates if the card is present on the device or not.
 */
public class CardPresence {
	/// Internal pointer.
	public long jniCPtr;

	public CardPresence(long jniPtr)
	{
		// Only the handle returned by the native constructor is stored; the argument itself is not
		// kept.
		jniCPtr = new_CardPresence(jniPtr);
	}

	/**
	 * @brief CardPresence
	 */
	public CardPresence() {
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
		// Zero marks an object that was released or never created, so repeat calls skip the native
		// destructor.
		if (jniCPtr != 0) {
			delete_CardPresence(jniCPtr);
			jniCPtr = 0;
		}
	}

	/**
	 * @return the Card Presence information.
	 */
	public boolean isCardPresent()
	{
		return NativeIsCardPresent(jniCPtr);
	}

	/// To String
	public String toString()
	{
		return (isCardPresent()) ? "Card is present." : "Card is not present.";
	}


	// ============================================================================================================= 
	// Native methods prototype 
	// ============================================================================================================= 

	// Native Constructor 
	public final native static long new_CardPresence(long classPtr);

	// Native destructor 
	public final native static void delete_CardPresence(long classPtr);

	// Card Presence 
	private final native boolean NativeIsCardPresent(long classPtr);
}
