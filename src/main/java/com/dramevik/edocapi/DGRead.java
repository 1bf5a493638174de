/*
 * Wraps a native data group record behind a long handle, with native getters for its number, name,
 * raw bytes and JSON decoding. toString combines these into a header line followed by the JSON
 * text; the raw bytes are not part of it. delete frees the handle once, and finalize calls delete.
 */
package com.dramevik.edocapi;

/**
 * DG read is the data group which has been read by the reader.
 * It is able to provide JSON encoding of data groups content.
 */
public class DGRead {
	/// Internal pointer 
	public long jniCPtr;

	public DGRead(long jniPtr)
	{
		// The given pointer goes to the native constructor, and the returned handle is what every
		// getter reads.
		jniCPtr = new_DGRead(jniPtr);
	}

	/**
	 * @brief DGRead
	 */
	public DGRead() {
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
		if (jniCPtr != 0) {
			delete_DGRead(jniCPtr);
			jniCPtr = 0;
		}
	}

	/**
	 * @return the Data group number
	 */
	public int getDgNumber()
	{
		return NativegetDGNumber(jniCPtr);
	}

	/**
	 * @return the DG content in binary format if available
	 */
	public byte [] getDgContent()
	{
		return NativeGetDGContent(jniCPtr);
	}

	/**
	 * @return the DG name if available
	 */
	public String getDgName()
	{
		return NativeGetDGName(jniCPtr);
	}

	/**
	 * @return Get JSON data decoding of data group content.
	 */
	public String getJsonData()
	{
		return NativeGetDGReadJsonData(jniCPtr);
	}

	/**
	 * @brief to String
	 */
	public String toString() 
	{
		// The header ends with a literal "\n", so group 2 named "X" reads "DG number : 2 - DG name
		// : X", then a newline, then the JSON.
		String result = "DG number : " + getDgNumber() + " - DG name : " + getDgName() + "\n";
		result += getJsonData();

		return result; 
	}


	// ============================================================================================================= 
	// Native methods prototype 
	// ============================================================================================================= 
	// Native Constructor 
	public final native static long new_DGRead(long classPtr);

	// Native destructor 
	public final native static void delete_DGRead(long classPtr);

	// DG Number 
	private final native int NativegetDGNumber(long classPtr);

	// DG content 
	private final native byte[] NativeGetDGContent(long classPtr);

	// DG Name 
	private final native String NativeGetDGName(long classPtr);

	// DG JSON data 
	private final native String NativeGetDGReadJsonData(long classPtr);
}
