/*
 * Creates a native security object from the library's handle and forwards certificate, CRL and
 * master list operations to it. Every operation checks the handle first and then its arguments
 * before any native call: it returns -101 when no native object exists and -102 on a null
 * argument. Other results come from native code. Store types reach native code as enum ordinals,
 * so CountrySigningAuthority is sent as 0 and DocumentSignerAuthority as 1. delete frees the
 * native object once, and finalize calls delete.
 */
package com.dramevik.edocapi;

/**
 * Manages the certificate and CRL stores used for the security checks.
 */
public class EDocSecurity {
	/// Internal pointer 
	public long _jniPtr;

	/// library instance 
	public EDocAPILibrary _edoclibrary;

	/**
	 * @brief EDocSecurity
	 * Constructor of the EDocSecurity. Creates also the native object instance.
	 * @param library Reference to the main library EDocAPILibrary.
	 * @throws EDocAPIException throw an EDocAPIException if an error occur.
	 */
	public EDocSecurity(EDocAPILibrary library) throws EDocAPIException {
		// Initialize members 
		_jniPtr = 0;
		_edoclibrary = library;
		if (_edoclibrary != null)
		{	
			// Only a status comes back: 0 is success and any other value is thrown as the error
			// code. A null library throws with -100 instead.
			int result = DocumentSecurity_create(_edoclibrary.getJNIPtr());
			if (result != 0)
				throw new EDocAPIException("EDocSecurity", result);
		}
		else {
			throw new EDocAPIException("EDocSecurity", -100);
		}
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
		// After release the handle is zero, so every loader and getter below returns its
		// not-created value instead of reaching native code.
		if (_jniPtr != 0) {
			DocumentSecurity_release(_jniPtr);	
			_jniPtr = 0;
		}
	}

	/**
	 * This function is used to load a certificate (country signing authority certificate or document signer certificate).
	 * @param type The type of certificate to load.
	 * @param data Certificate to load.
	 * @return 0 if success else an error code (-101 if not created, -102 on invalid parameter).
	 */
	public int loadCertificate(CertificateStoreType type, byte[] data) {
		// Starting from -101 means that value survives only when the handle is zero. A null type
		// or null data gives -102, so loadCertificate(null, bytes) on a live object returns -102
		// without a native call.
		int result = -101;
		if (_jniPtr != 0) {
			if (type == null || data == null)
				result = -102;
			else
				result = (_DocumentSecurity_loadCertificate(_jniPtr, type.ordinal(), data));
		}

		return result;
	}

	/**
	 * This function is used to load a CRL (Certificate revocation list).
	 * @param data CRL to load.
	 * @return 0 if success else an error code (-101 if not created, -102 on invalid parameter).
	 */
	public int loadCRL(byte[] data) {
		// This follows the same pattern: -101 with no native object, -102 for null data, otherwise
		// the native status.
		int result = -101;
		if (_jniPtr != 0) {
			if (data == null)
				result = -102;
			else
				result = _DocumentSecurity_loadCRL(_jniPtr, data);
		}

		return result;
	}

	/**
	 * This function is used to load the CSCA master list and store its certificates,
	 * each one will be used as country signing authority certificate.
	 * @param data CSCA master list.
	 * @return 0 if success else an error code (-101 if not created, -102 on invalid parameter).
	 */
	public int loadCSCAMasterList(byte[] data) {
		// Null data is rejected with -102 before the native call; with no native object the result
		// stays -101.
		int result = -101;
		if (_jniPtr != 0) {
			if (data == null)
				result = -102;
			else
				result = _DocumentSecurity_loadCSCAMasterList(_jniPtr, data);
		}

		return result;
	}

	/**
	 * This function is used to load the CSCA master list in LDIF format and store its certificates,
	 * each one will be used as country signing authority certificate.
	 * @param ldif LDIF list.
	 * @return 0 if success else an error code (-101 if not created, -102 on invalid parameter).
	 */
	public int loadCSCAMasterListLDIF(String ldif) {
		// The LDIF text goes across as a String, so only null is rejected here; an empty string
		// still reaches native code.
		int result = -101;
		if (_jniPtr != 0) {
			if (ldif == null)
				result = -102;
			else
				result = _DocumentSecurity_loadCSCAMasterListLDIF(_jniPtr, ldif);
		}

		return result;
	}

	/**
	 * This function is used to clean a certificate store (country signing authority certificates or document signer certificates).
	 * @param type Type of store to clear.
	 * @return 0 if success else an error code (-101 if not created, -102 on invalid parameter).
	 */
	public int clearCertificateStore(CertificateStoreType type) {
		// The type's ordinal selects which native store is cleared, so
		// clearCertificateStore(DocumentSignerAuthority) sends 1.
		int result = -101;
		if (_jniPtr != 0) {
			if (type == null)
				result = -102;
			else
				result = _DocumentSecurity_clearCertificateStore(_jniPtr, type.ordinal());
		}

		return result;
	}

	/**
	 * This function is used to remove the stored CRL (Certificate revocation list).
	 * @return 0 if success else an error code (-101 if not created).
	 */
	public int clearCRL() {
		// There is no argument to check, so the only local outcome is -101 when the native object
		// is gone.
		int result = -101;
		if (_jniPtr != 0) {
			result = _DocumentSecurity_clearCRL(_jniPtr);
		}

		return result;
	}

	/**
	 * This function is used to return the number of certificates stored for the requested store type.
	 * @param type Type of store to get number of certificate. 
	 * @return Number of certificate in the store, or an error code (-101 if not created, -102 on invalid parameter).
	 */
	public int getNumberOfCertificateInStore(CertificateStoreType type) {
		// A count and an error share one int: with no native object the result is -101, which
		// callers must not read as a count.
		int result = -101;
		if (_jniPtr != 0) {
			if (type == null)
				result = -102;
			else
				result = _DocumentSecurity_getNumberOfCertificateInStore(_jniPtr, type.ordinal());
		}

		return result;
	}

	/**
	 * This function is used to load the document signer certificates revocation list in LDIF format.
	 * @param ldif LDIF list.
	 * @return 0 if success else an error code (-101 if not created, -102 on invalid parameter).
	 */
	public int loadDSCRLLDIF(String ldif) {
		// These are the same checks as the other LDIF loader: -101 without a native object, -102
		// for null text.
		int result = -101;
		if (_jniPtr != 0) {
			if (ldif == null)
				result = -102;
			else
				result = _DocumentSecurity_loadDSCRLDIF(_jniPtr, ldif);
		}

		return result;
	}

	/**
	 * This function is used to get the number of stored certificate revocation lists.
	 * @return Number of certificate revocation lists, 0 if not created.
	 */
	public int getNumberOfCRLInStore() {
		// Unlike the other methods, the fallback here is 0, so an object that was released or
		// never created reads as an empty CRL store rather than an error.
		int result = 0;
		if (_jniPtr != 0) {
			result = _DocumentSecurity_getNumberOfCRLInStore(_jniPtr);
		}

		return result;
	}

	/**
	 * This function is used to return a certificate stored for the requested store type.
	 * @param type Certificate type wanted.
	 * @param index Reference index.
	 * @return Certificate data or null.
	 */
	public byte[] getCertificateInStore(CertificateStoreType type, int index) {
		// Null is returned both for a null type and when no native object exists. The index is not
		// range-checked here and goes to native code unchanged.
		byte[] result = null;
		if (_jniPtr != 0) {
			if (type == null)
				result = null;
			else
				result = _DocumentSecurity_getCertificateInStore(_jniPtr, type.ordinal(), index);
		}

		return result;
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

	// Native Constructor 
	private final native int DocumentSecurity_create(long classLibPtr);

	// Release native instance. 
	private final native int DocumentSecurity_release(long jniPtr);

	// Certificate 
	private final native int _DocumentSecurity_loadCertificate(long jniPtr, int storeType, byte[] certificate);

	// CRL 
	private final native int _DocumentSecurity_loadCRL(long jniPtr, byte[] crl);

	// CSCA 
	private final native int _DocumentSecurity_loadCSCAMasterList(long jniPtr, byte[] buffer);

	// CSCA (LDIF) 
	private final native int _DocumentSecurity_loadCSCAMasterListLDIF(long jniPtr, String masterList);

	// Clear certificate store 
	private final native int _DocumentSecurity_clearCertificateStore(long jniPtr, int certifStore);

	// Clear CRL 
	private final native int _DocumentSecurity_clearCRL(long jniPtr);

	// Get Nb Certificate store 
	private final native int _DocumentSecurity_getNumberOfCertificateInStore(long jniPtr, int certifStore);

	// Load DSCRL (LDIF) 
	private final native int _DocumentSecurity_loadDSCRLDIF(long jniPtr, String crlList);

	// Get Nb CRL store 
	private final native int _DocumentSecurity_getNumberOfCRLInStore(long jniPtr);

	// Get certificate from store 
	private final native byte[] _DocumentSecurity_getCertificateInStore(long jniPtr, int certifStore, int index);

	/**
	 * @brief CertificateStoreType
	 * Represents different certificate store 
	 */
	public enum CertificateStoreType
	{
		/// Store for country signing authority certificate type 
		CountrySigningAuthority,

		/// Store for document signer certificate type 
		DocumentSignerAuthority;
	}
}
