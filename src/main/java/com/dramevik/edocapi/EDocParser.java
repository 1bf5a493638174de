/*
 * Creates a native document parser from the library's handle and frees it through delete, with
 * finalize as a fallback. The constructor throws EDocAPIException with -100 for a null library, or
 * with the native status when creation returns non-zero.
 */
package com.dramevik.edocapi;

/**
 * The EDocParser class parses text data into an eDocument.
 * It is created from the EDocAPILibrary instance.
 */
public class EDocParser {
	/// Internal pointer  
	public long _jniPtr;

	/// library instance 
	public EDocAPILibrary _edoclibrary;

	/**
	 * Constructor of the EDocParser object. That constructor also creates the native object instance.
	 * @param library The api main instance to use.
	 * @throws EDocAPIException throws an EDocAPIException if an error occur.
	 */
	public EDocParser(EDocAPILibrary library) throws EDocAPIException {
		// Initialize members 
		_jniPtr = 0L;

		_edoclibrary = library;
		if (_edoclibrary != null)
		{	
			int result = DocumentParser_create(_edoclibrary.getJNIPtr());
			if (result != 0) {
				// The handle is reset to zero before throwing, so a later finalize on this partly
				// built object has nothing to release.
				_jniPtr = 0L;
				throw new EDocAPIException("EDocParser", result);
			}
		}
		else {
			throw new EDocAPIException("EDocParser", -100);
		}
	}

	/**
	 * @brief finalize
	 * Object destructor.
	 */
	public void finalize() throws Throwable {
		delete();	
	}

	/**
	 * @brief delete
	 */
	public synchronized void delete() {
		// The method is synchronized and the handle is zeroed after release, so concurrent or
		// repeated calls free the parser only once.
		if (_jniPtr != 0L) {
			DocumentParser_release(_jniPtr);	
			_jniPtr = 0L;
		}
	}

	/**
	 * @return the JNI pointer associated to this instance.
	 */
	public long getJNIPtr()
	{
		return _jniPtr;
	}


	// ============================================================================================================= 
	// Native methods prototype 
	// ============================================================================================================= 

	// Native Create 
	private final native int DocumentParser_create(long classElibPtr);

	// Release native instance. 
	private final native int DocumentParser_release(long jniPtr);
}
