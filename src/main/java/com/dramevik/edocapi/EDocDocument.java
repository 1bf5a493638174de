/*
 * Creates a native document object from the library's handle, passing the document settings
 * string, and releases it through delete or finalize. A null library throws EDocAPIException with
 * code -100. A non-zero status from the native create is thrown as the error code.
 */
package com.dramevik.edocapi;

/**
 * Document instance created from the eDocApi library instance.
 */
public class EDocDocument {
	/**
	 * Internal pointer 
	 */
	public long _jniPtr;

	/**
	 * library instance 
	 */
	public EDocAPILibrary _edoclibrary;


	/**
	 * @brief EDocDocument
	 * @param library The eDocApi instance to use.
	 * @param document_settings String containing the document settings.
	 */
	public EDocDocument(EDocAPILibrary library, String document_settings) throws EDocAPIException {
		// Initialize members 
		_jniPtr = 0L;

		_edoclibrary = library;
		if (_edoclibrary != null)
		{	
			// The create call returns only a status code; zero means success.
			int result = Document_create(_edoclibrary.getJNIPtr(), document_settings);
			if (result != 0)
				throw new EDocAPIException("EDocDocument", result);
		}
		else {
			throw new EDocAPIException("EDocDocument", -100);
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
		// The zero check and the reset mean Document_release runs at most once per stored handle,
		// even when finalize follows an explicit delete.
		if (_jniPtr != 0L) {
			Document_release(_jniPtr);	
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
	private final native int Document_create(long classEDocPtr, String instance);

	// Release native instance. 
	private final native int Document_release(long jniPtr);

}
