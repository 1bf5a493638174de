/*
 * Wraps one native document-reading session and routes every call to a JNI function that takes the
 * session handle. The constructor checks and stores the library, document and device, then asks
 * native code to create the session. Callers then configure it (MRZ or CAN, parser and security
 * components, data groups, protocols, parameters, callbacks), read with readDocument or the
 * asynchronous methods, and fetch results such as the DG list and content or the security status.
 * delete() must come last. Every public method checks _jniPtr first and returns -1, null or false
 * when it is zero, so a released or failed session never reaches native code.
 */
package com.dramevik.edocapi;

import java.util.List;

/** Class defining a Reading session
*/
public class EDocSession {

	/** Native session pointer.
	 *
	 */
	public long _jniPtr = 0;

	/** Reference on the EDocAPILibrary object local attribute.
	 * 
	 */
	public EDocAPILibrary _edoclibrary;
	/** Reference on the parsing facility
	 *
	 */
	public EDocParser _pars;
	/** Reference on the security facility
	 *
	 */
	public EDocSecurity _sec;
	/** Reference on the document definition
	 *
	 */
	public EDocDocument _doc;
	/** Reference on the device to use for session
	 *
	 */
	public EDocDevice _dev;
	/** Reference on the Java callback
	 *
	 */
	public IEDocAPICallback _edocapicallback = null;
	/** Reference on the random callback
	 *
	 */
	public IRandomCallback _randomcallback = null;
	/**
	* @brief Enumeration of string parameters.
	*/
	public enum StringParameterEnum {
		/** Reserved first string parameter */
		EDOC_STRINGRESERVED1
	}

	/**
	* @brief Enumeration of integer parameters.
	*/
	public enum IntParameterEnum {
		/** Reserved first integer parameter. Do not use this.*/
		EDOC_INTRESERVED1,

		/** Reserved second integer parameter. Do not use this.*/
		EDOC_INTRESERVED2,

		/** Reserved third integer parameter. Do not use this.*/
		EDOC_INTRESERVED3,

		/** Reserved fourth integer parameter. Do not use this.*/
		EDOC_INTRESERVED4,

		/**
		* @brief When enabled, it will switch the behavior of
		* some function from asynchronous to automatic mode.
		* For example, reading a document in automatic mode will
		* call function and returns its result. If this parameter
		* is disabled, the same function will be called, but will
		* return immediately ERROR_OPERATION_PENDING. User must
		* execute another function to finalyse the operation.
		* @note Use 1 to enable and 0 to disable.
		*/
		EDOC_INTTESTAUTOMATIC,

		/**
		* @brief When enabled, the serialization function will
		* put additional data in the buffer (like building date,
		* date serialized or API version).
		* @note Use 1 to enable and 0 to disable.
		*/
		EDOC_INTSETSERIALIZATIONMODE,

		/**
		* @brief Reserved first test parameter. Do not use this.*/
		EDOC_INTTESTRESERVED7,

		/**
		* @brief Used to enable or disable the session keep open option.
		* Session keep open option prevents the communication closing even
		* if passport has been removed.
		* When this parameter is activated, user is asked to set a master list
		* for the Protocol pace. The master list is necessary to handle
		* roll over certificate.
		* @note Use 1 to enable and 0 to disable.
		*/
		EDOC_INTENABLEKEEPSESSIONOPEN,

		/**
		* @brief Used to overwrite default SFI.
		* Default SFI depend on the type of document.
		* Used to overwrite the SFI set by default for I and II document
		* @note di64Param1 != 0 && i64Param1 <= 30
		*/
		EDOC_INTREADSFI,

		/**
		* @brief Used to modify reading parameters.
		* Used to overwrite the number of byte to read in one command.
		*/
		EDOC_INTSIZEBLOCKREAD,

		/**
		* @brief Used to enable reading efsod before reading dg 1.
		* @note 1 to enable, 0 to disable
		*/
		EDOC_INTREADEFSODFIRST,

		/**
		* @brief Activate reading in batch
		*/
		EDOC_INTENABLEBATCHCOMMAND,

		/**
		* @brief Set the first PACE protocol choice.
		* This parameter can only take one value. In contrast, tfreePaceProtocols can take as much as needed
		* provided there are no conflicts with this one.
		* In case of PACE with DH remember to provide compound number with corresponding protocol id.
		* In case of PACE with ECDH, remember to use predefined curve id.
		*/
		PARAMINTSETPACESMPREFERREDPROTOCOL0,

		/**
		* @brief Set the second PACE protocol choice.
		* @see PARAMINTSETPACESMPREFERREDPROTOCOL0
		*/
		PARAMINTSETPACESMPREFERREDPROTOCOL1,

		/**
		* @brief Set the third PACE protocol choice.
		* @see PARAMINTSETPACESMPREFERREDPROTOCOL0
		*/
		PARAMINTSETPACESMPREFERREDPROTOCOL2,

		/**
		* @brief Set the fourth PACE protocol choice.
		* @see PARAMINTSETPACESMPREFERREDPROTOCOL0
		*/
		PARAMINTSETPACESMPREFERREDPROTOCOL3,

		/**
		* @brief Set the first Chip Authentication protocol choice.
		* This parameter can only take one value. In contrast, tfreeChipAuthenticationProtocols can take as much as needed
		* provided there are no conflicts with this one.
		*/
		PARAMINTSETCASMPREFERREDPROTOCOL0,

		/**
		* @brief Set the second Chip Authentication protocol choice.
		* @see PARAMINTSETCASMPREFERREDPROTOCOL0
		*/
		PARAMINTSETCASMPREFERREDPROTOCOL1,

		/**
		* @brief Set the third Chip Authentication protocol choice.
		* @see PARAMINTSETCASMPREFERREDPROTOCOL0
		*/
		PARAMINTSETCASMPREFERREDPROTOCOL2,

		/**
		* @brief Set the fourth Chip Authentication protocol choice.
		* @see PARAMINTSETCASMPREFERREDPROTOCOL0
		*/
		PARAMINTSETCASMPREFERREDPROTOCOL3,

		/** Reserved second test parameter. Do not use this.*/
		PARAMINTTESTRESERVED8,

		/**
		* @brief This parameter allows to enable the ETG_XCHECK function for corresponding DG EF card access.
		* 
		* In case of error, it may produce the following error :
		* - ERROR_NO_ERROR No error for DG EF card access
		* - ERROR_UNSPECIFIED_ERROR EF_CARD_ACCESS not found in list of available files and hps error raised
		* - ERROR_UNSPECIFIED_ERROR EF_CARD_ACCESS found but not read and hps error raised
		* - ERROR_PROTOCOLS_CONFLICTS_SECURITY_INFOS Specified PACE protocol not found in the EF_CARD_ACCESS PACE protocol list
		* - ERROR_EXTENSIONS_CONFLICTS_SECURITY_INFOS Specified extension not found in EF_CARD_ACCESS protocol list
		* 
		* When error are raised, you can check the DG EF.card access content to correct the card access file EF.CardAccess (1C).
		* */
		PARAMINTENABLEDG14CARDACCESSXCHECK,
	};

	/** List of passport chip protocol that can be de/activated by the user
	 * 
	 */
	public enum ChipProtocol { /** Active Authentication **/ 	ActiveAuthentication, 
							   /** Chip Authentication **/	ChipAuthentication, 
							   /** Terminal Authentication **/	TerminalAuthentication, 
															/**
															 * PACE has ordinal 3, and enableProtocols sends
															 * ordinals to native code, so the order of these
															 * constants fixes the numbers the native side
															 * receives.
															 */
															PACE, 
							   /** Passive Authentication **/  PassiveAuthentication };

	/**
	* @brief Enumeration of array parameters.
	*/
	public enum ArrayParameterEnum {
		/**
		Set the array of mrtd that will be used as replay.
		Replay mrtd must be set before performing pace with MRZ and readDocument.
		Insert a mrtd with setMRZ with option set to 0 to skip else string will be empty.
		Example : Insert an array in mrtd : New byte[] { 'M','R','Z',' ','T','o',' ','S', 'k','i','p' , ' ', 'a',
		'n', ' ', 'e','m','p','t','y',' ','s','t','r','i','n','g' }
		*/
		EDOC_ARRAYREPLAYFILE
	};

	/** constructor
	 * @param[in] edoclibrary EDocAPILibrary object
	 * @param[in] docinforeader EDocDocument definition
	 * @param[in] dev EDocDevice in charge of card manipulation
	 */
	public EDocSession(EDocAPILibrary edoclibrary, EDocDocument docinforeader, EDocDevice dev)
	throws EDocAPIException
	{
		_edoclibrary = edoclibrary;
		_doc = docinforeader;
		_dev = dev;
		_pars = null;
		_sec = null;

		// Code 0 marks a missing argument; the native failure path below throws only a nonzero
		// retCode, so a caller can tell the two cases apart.
		if ((edoclibrary == null) || (docinforeader == null) || (dev == null))
			throw new EDocAPIException("EDocSession", 0);

		// Only the return code is read here: this Java code does not write _jniPtr on success, and
		// all later methods act only while that public field is nonzero.
		final int retCode = _DocumentSession_create(_edoclibrary.getJNIPtr(), _doc.getJNIPtr(), _dev.getJNIPtr());
		if (retCode != 0)
		{
			// On failure the document and device references are dropped and the handle stays zero,
			// so delete() and every other method take their do-nothing path.
			_jniPtr = 0;
			_doc = null;
			_dev = null;

			throw new EDocAPIException("EDocSession", retCode);
		}
	}

	/** Java garbage collector function - automatic call at destruction time
	 * Calls the same function as the delete java function, but it is strongly recommended to call it explicitly.
	 */
	@Override
	public void finalize()
	throws Throwable
	{
		// Delegates to delete(), whose zero check makes a finalizer run after an explicit delete()
		// do nothing.
		delete();
	}

	/** Explicit function to destroy native reference 
	 * It is strongly recommended to call it explicitly.
	 */
	public synchronized void delete()
	{
		// The zero check makes repeated calls do nothing, and synchronized keeps two threads from
		// both releasing the same handle.
		if (_jniPtr != 0)
		{
			// Callbacks are unregistered while _jniPtr is still nonzero, because both unregister
			// methods do nothing once it is zero, and before the release frees the native session
			// they refer to.
			unregisterAPICallback(_edocapicallback);
			unregisterRandomCallback(_randomcallback);
			_DocumentSession_release(_jniPtr);

			// Zeroing the handle sends every later call down the -1/null/false path instead of
			// into freed native memory.
			_jniPtr = 0;
		}
	}
	/** set the optical character recognition data
	* If you wait bac parameters in EDOC_CB_QUESTION_BAC callback,
	* it will parse MRZ into bacparams structure.
	* @param[in] maindocnumber main information data
	* @param[in] dob  date of birth
	* @param[in] doe  date of expiry
	* @return value containing the error 
	*/
	public int setMRZ(String maindocnumber, String dob, String doe)
	{
		// -1 is the shared "no native session" result of the int-returning methods here; otherwise
		// the native code is returned unchanged.
		int retval = -1;

		if (_jniPtr != 0)
			retval = _setMRZ(_jniPtr, maindocnumber, dob, doe);						

		return retval;
	}
	/** set the card access number
	* @param[in] can card access number
	* @return value containing the error 
	* */
	public int setCAN(String can)
	{
		int retval = -1;

		if (_jniPtr != 0)
			retval = _DocumentSession_setCAN(_jniPtr, can);						

		return retval;
	}
	/**
	* @fn attachSecurity
	* @brief Attach a security component to this document session.
	* @return Error code.
	*/
	public int attachSecurity(EDocSecurity sec)
	{
		int retval = -1;

		if (_jniPtr != 0)
		{
			// The Java reference is stored even if the native attach then fails. For null only
			// this field is cleared and 0 is returned with no native call, whereas detachSecurity
			// also tells the native side.
			_sec = sec;
			if (_sec == null)
				retval = 0;
			else
				retval = _DocumentSession_attach_security(_jniPtr, sec.getJNIPtr());						
		}

		return retval;
	}
	/**
	* @fn detachSecurity
	* @brief remove all security component.
	* @return Error code.
	*/
	public int detachSecurity()
	{
		int retval = -1;

		if (_jniPtr != 0)
		{
			_sec = null;
			// Passing a zero handle through the attach entry point is how the native side is told
			// to drop its security component.
			retval = _DocumentSession_attach_security(_jniPtr, 0L);						
		}

		return retval;
	}
	/**
	* @fn attachParser
	* @brief Attach a parser component to this document session.
	* @param[in] pars parser component.
	* @return Error code.
	*/
	public int attachParser(EDocParser pars)
	{
		int retval = -1;

		if (_jniPtr != 0)
		{
			// Same pattern as attachSecurity: null clears only the Java reference and returns 0
			// without a native call.
			_pars = pars;
			if (_pars == null)
				retval = 0;
			else
				retval = _DocumentSession_attach_parser(_jniPtr, pars.getJNIPtr());						
		}

		return retval;
	}
	/**
	* @fn detachParser
	* @brief remove all parser components.
	* @return Error code.
	*/
	public int detachParser()
	{
		int retval = -1;

		if (_jniPtr != 0)
		{
			_pars = null;
			// Detaching reuses the attach entry point with a zero handle, as detachSecurity does.
			retval = _DocumentSession_attach_parser(_jniPtr, 0L);						
		}

		return retval;
	}
	/**
	* @fn readDocument
	* @brief Perform a read operation on the document from the selected device and to the end chip session.
	* @return Error code.
	*/
	public int readDocument()
	{
		int retval = -1;

		if (_jniPtr != 0)
			retval = _DocumentSession_readDocument(_jniPtr);						

		return retval;
	}
	/**
	* @fn getAvailableDGList
	* @brief Get the list of available Data Group (DG) in the document.
	* @return a list with the available Data Group (DG) id
	*/
	public int[] getAvailableDGList()
	{
		// null means there is no session; otherwise the array from native code is passed through
		// unchanged.
		int[] result = null;

		if (_jniPtr != 0)
			result = _DocumentSession_getAvailableDGList(_jniPtr);

		
		return result;
	}
	/**
	* @fn getDGContent
	* @brief Get the content of a specified Data Group (DG)
	* @return an array of byte with the DG content
	*/
	public byte [] getDGContent(int DGid)
	{
		byte [] result = null;

		if (_jniPtr != 0)
			result = _DocumentSession_getDGContent(_jniPtr, DGid);

		return result;
	}
	/**
	* @fn getParsedDGContent
	* @brief Get the parsed information of a specified Data Group (DG)
	* @return a string with the DG information
	*/
	public String getParsedDGContent(int DGid)
	{
		String result = null;

		if (_jniPtr != 0)
			result = _DocumentSession_getParsedDGContent(_jniPtr, DGid);

		return result;
	}
	/**
	* @fn getSecurityStatus
	* @brief Get the security status OK means security was not weakened, otherwise you will receive
corrupted. Note : this function does not provide authentication status. You have to
handle authentications callbacks for these purposes.
* @return security status
	*/
	public String getSecurityStatus()
	{
		String result = null;

		if (_jniPtr != 0)
			result = _DocumentSession_getSecurityStatus(_jniPtr);

		return result;
	}
	/**
	* @fn setDGToRead
	* @brief Set list of data groups to read from chip. Should only be called for a session
	done before readDocument.
	* @param dgList : array containing an ID of data group to read. The list should be
	terminated by the 0xFFFF value, e.g: {1, 2, 3,0xFFFF} sets the list to {1, 2,
	3}.
	* @return value containing the error status. This will be represented hexadecimally
as : 0xAABBBBBB where AA is the general status, 00 means OK, F0 would
mean error, 0XXXXXX means no error. Details of errors are available in
ERROR STATUS OF DOCUMENT READING section.
	*/
	public int setDGToRead(int[] dgList)
	{
		// The array goes to native code as it is, so the caller must include the 0xFFFF
		// terminator; nothing is appended here.
		int retval = -1;

		if (_jniPtr != 0)
			retval = _DocumentSession_setDGToRead(_jniPtr, dgList);						

		return retval;
	}
	/**
	* @fn enableProtocols
	* @brief enable the specified protocol among a predefined list.
	* @param tfProtocols the tabular of protocol to enable.
	* @return value containing the error status
	*/
	public int enableProtocols(ChipProtocol[] tfProtocols)
	{
		int retval = -1;

		if (_jniPtr != 0)
		{
			// Each protocol is sent as its ordinal, so {PACE, ActiveAuthentication} becomes {3,
			// 0}. tfProtocols must not be null, because its length is read.
			int[] tprotocols = new int[tfProtocols.length];

			for (int i = 0; i < tfProtocols.length; ++i)
			{
				tprotocols[i] = tfProtocols[i].ordinal();
			}

			// true selects enabling; disableProtocols uses the same native entry point with false.
			retval = _DocumentSession_enableProtocols(_jniPtr, tprotocols, true);						
		}

		return retval;
	}
	/** disables the specified protocol among a predefined list.
	* @param tfProtocols the tabular of protocol to disable.
	* @return value containing the error status
	*/
	public int disableProtocols(ChipProtocol[] tfProtocols)
	{
		int retval = -1;

		if (_jniPtr != 0)
		{
			int[] tprotocols = new int[tfProtocols.length];

			for (int i = 0; i < tfProtocols.length; ++i)
			{
				tprotocols[i] = tfProtocols[i].ordinal();
			}

			retval = _DocumentSession_enableProtocols(_jniPtr, tprotocols, false);						
		}

		return retval;
	}
	/**
	* @fn setParameter
	* @brief Set the specified format.
	* Will return an error if parameter is unknown, if it is read only, or if the
	specified string is not accepted (not implemented yet)
	* @param paramid description
	* @param shortvalue: description
	* @return value containing the error status
	*/
	public int setParameter(IntParameterEnum paramid, int shortvalue)
	{
		int retval = -1;

		// Native ids are 1-based: EDOC_INTTESTAUTOMATIC (ordinal 4) is sent as 5 and
		// PARAMINTSETPACESMPREFERREDPROTOCOL0 (ordinal 12) as 13. Inserting a constant shifts the
		// id of every constant after it.
		if (_jniPtr != 0)
			retval = _DocumentSession_setIntParameter(_jniPtr, paramid.ordinal()+1, shortvalue);						

		return retval;
	}
	/**
	* @fn setParameter
	* @brief Set the specified format.
	* Will return an error if parameter is unknown, if it is read only, or if the
	specified string is not accepted (not implemented yet)
	* @param paramid description
	* @param stringvalue: description
	* @return value containing the error status
	*/
	public int setParameter(StringParameterEnum paramid, String stringvalue)
	{
		int retval = -1;

		// String ids start at 10001, so EDOC_STRINGRESERVED1 is sent as 10001, apart from the
		// integer range.
		if (_jniPtr != 0)
			retval = _DocumentSession_setStringParameter(_jniPtr, paramid.ordinal()+10000+1, stringvalue);						

		return retval;
	}
	/**
	* @fn setParameter
	* @brief Set the specified format.
	* Will return an error if parameter is unknown, if it is read only, or if the
	specified string is not accepted (not implemented yet)
	* @param paramid description
	* @param buffervalue: description
	* @return value containing the error status
	*/
	public int setParameter(ArrayParameterEnum paramid, byte[] buffervalue)
	{
		int retval = -1;

		// Buffer ids start at 20001, so EDOC_ARRAYREPLAYFILE is sent as 20001.
		if (_jniPtr != 0)
			retval = _DocumentSession_setBufferParameter(_jniPtr, paramid.ordinal()+20000+1, buffervalue);						

		return retval;
	}
	/**
	* @fn getLatestPassiveAuthenticationStatus
	* @brief Get Passive Authentication status.
	* 
	* @return Error code.
	*/
	public int getLatestPassiveAuthenticationStatus()
	{
		int retval = -1;

		if (_jniPtr != 0)
			retval = _DocumentSession_getLatestPassiveAuthenticationStatus(_jniPtr);						

		return retval;
	}
	/**
	* @fn  registerAPICallback
	* @brief Register a Java callback to a payload.
	* @param ecb Java callback object
	* @return value containing the error status
	*/
	public int registerAPICallback(IEDocAPICallback ecb)
	{
		int retval = -1;

		if (_jniPtr != 0)
		{
			// The field keeps the callback object reachable for as long as this session is, and
			// lets delete() unregister it. It is set before the native result is known, so it
			// holds ecb even if registration fails.
			_edocapicallback = ecb;
			// This calls the private native overload that takes the handle, not this method again.
			retval = registerAPICallback(_jniPtr, ecb);						
		}

		return retval;
	}
	/**
	* @fn unregisterAPICallback
	* @brief Unregister a Java callback to a payload.
	* @param ecb Java callback object
	* @return value containing the error status
	*/
	public int unregisterAPICallback(IEDocAPICallback ecb)
	{
		int retval = -1;

		if (_jniPtr != 0)
		{
			// The field is cleared only when ecb is the very instance that was stored (reference
			// equality), but the native unregister is issued either way.
			if (_edocapicallback==ecb)
				_edocapicallback = null;

			retval = unregisterAPICallback(_jniPtr, ecb);	
		}

		return retval;
	}
	/**
	* @fn serialize
	* @brief Serialize the content of this session.
	* @return Memory buffer.
	*/
	public byte [] serialize()
	{
		byte [] result = null;

		if (_jniPtr != 0)
			result = _DocumentSession_serialize(_jniPtr);

		return result;
	}
	/**
	* @fn deserialize
	* @brief Deserialize the content of a memory buffer into this session.
	* @param content : Buffer to decode and save form into this session.
	* @return Error code.
	*/
	public int deserialize(byte [] content)
	{
		int retval = -1;

		if (_jniPtr != 0)
			retval = _DocumentSession_deserialize(_jniPtr, content);						

		return retval;
	}
	/**
	 * Starts the asynchronous read. Like the status, wait, stop and result methods below, it
	 * returns -1 without a session and otherwise passes the native code through.
	 */
	public int readAsyncDocument()
	{
		int retval = -1;

		if (_jniPtr != 0)
			retval = _DocumentSession_readAsyncDocument(_jniPtr);						

		return retval;
	}
	/**
	 * Asks the native side to stop the current read; it returns -1 when there is no session.
	 */
	public int stopRead()
	{
		int retval = -1;

		if (_jniPtr != 0)
			retval = _DocumentSession_stopRead(_jniPtr);						

		return retval;
	}
	public int waitNextCommand()
	{
		int retval = -1;

		if (_jniPtr != 0)
			retval = _DocumentSession_waitNextCommand(_jniPtr);						

		return retval;
	}
	/**
	 * Returns the native status of the asynchronous read; getFinalResultReadAsync below gives its
	 * final result by the same path.
	 */
	public int getStatusReadDocumentAsync()
	{
		int retval = -1;

		if (_jniPtr != 0)
			retval = _DocumentSession_getStatusReadDocumentAsync(_jniPtr);						

		return retval;
	}
	public int getFinalResultReadAsync()
	{
		int retval = -1;

		if (_jniPtr != 0)
			retval = _DocumentSession_getFinalResultReadAsync(_jniPtr);						

		return retval;
	}
	public int sendRAPDU(List<byte[]> rawdatalist)
	{
		int retval = -1;

		if (_jniPtr != 0)
		{
			// The list is copied into a byte[][] of exactly its size, so toArray fills this array
			// rather than allocating another. rawdatalist must not be null.
			byte[][] rawdatalistTable = new byte[rawdatalist.size()][];
			rawdatalist.toArray(rawdatalistTable);
			retval = _DocumentSession_sendRAPDU(_jniPtr, rawdatalistTable);						
		}

		return retval;
	}
	/**
	* @fn  registerRandomCallback
	* @brief Register a Java callback to a payload.
	* Note : Your callback are controlled by the underlying Java reference counting system.
	* Thus, the callback object can be destroyed by the Java Garbage collector during the session
	* run.
	* @param ecb Java Random callback object
	* @return value containing the error status 
	*/
	public int registerRandomCallback(IRandomCallback ecb)
	{
		int retval = -1;

		if (_jniPtr != 0)
		{
			// Same handling as registerAPICallback: the field holds the random callback while the
			// session is reachable, and delete() unregisters it.
			_randomcallback = ecb;
			retval = registerRandomCallback(_jniPtr, ecb);						
		}

		return retval;
	}
	/**
	* @fn unregisterRandomCallback
	* @brief Unregister a Java Randon callback to a payload.
	* @param ecb Java Random callback object
	* @return value containing the error status
	*/
	public int unregisterRandomCallback(IRandomCallback ecb)
	{
		int retval = -1;

		if (_jniPtr != 0)
		{
			// As with the API callback, the field is cleared only for the same instance, while the
			// native unregister always runs.
			if (_randomcallback==ecb)
				_randomcallback = null;

			retval = unregisterRandomCallback(_jniPtr, ecb);	
		}

		return retval;
	}
	public boolean closeSmartCardSession()
	{
		// Returns false both when there is no session and when the native call reports false.
		boolean retval = false;

		if (_jniPtr != 0)
			retval = _DocumentSession_closeSmartCardSession(_jniPtr);						

		return retval;
	}
	public byte [] ExecuteCommand(byte [] rawdata)
	{
		byte [] ret = null;

		if (_jniPtr != 0)
		{
			// rawdata must be non-null, because its length is read here and passed to native code
			// with the array.
			ret = _DocumentSession_ExecuteCommand(_jniPtr, rawdata, rawdata.length);								
		}

		return ret;
	}
	/**
	 * @fn SetDGContent
	 * @brief set DG content
	 * @param DGid DG Id
	 * @param Content content to set
	 * @return value containing the error status : 0xAABBBBBB where AA is the general status,
	 *        00 means OK, Fx would mean error, 0XXXXXX means no error. Details of errors
	 *        are available in ERROR STATUS OF DOCUMENT READING section
	 */
	public int SetDGContent(int DGid, byte [] Content)
	{
		int ret = -1;

		if (_jniPtr != 0)
		{
			// Content is handed to native code unchanged; the result is -1 without a session.
			ret = _DocumentSession_setDGContent(_jniPtr, DGid, Content);								
		}

		return ret;
	}

	/** Getter on the attribute _jniPtr value
	* @return long containing the _jniPtr value
	*/
	public long getJNIPtr()
	{
		// Returns the raw handle, which is 0 after delete() or a failed creation.
		return _jniPtr;
	}

	/**
	 * Apart from create, every native method takes the session handle first; the Java methods
	 * above call them only while that handle is nonzero.
	 */
	private final native int _DocumentSession_create(long lib, long ptrdoc, long ptrdev);
	private final native int _setMRZ(long ptr, String maindocnumber, String dob, String doe);
	private final native int _DocumentSession_setCAN(long ptr, String can);
	private final native int _DocumentSession_attach_security(long ptr, long ptrdoc);
	private final native int _DocumentSession_attach_parser(long ptr, long ptr1);
	private final native int _DocumentSession_readDocument(long ptr);
	private final native int _DocumentSession_getLatestPassiveAuthenticationStatus(long ptr);
	private final native int [] _DocumentSession_getAvailableDGList(long ptr);
	private final native String _DocumentSession_getParsedDGContent(long ptr, int DGid);
	private final native byte [] _DocumentSession_getDGContent(long ptr, int DGid);
	private final native int _DocumentSession_setDGToRead(long ptr, int[] dglist);
	private final native int _DocumentSession_enableProtocols(long ptr, int[] dglist, boolean bActive);
	private final native int _DocumentSession_setIntParameter(long ptr, int iparam, int ivalue);
	private final native int _DocumentSession_setStringParameter(long ptr, int iparam, String ssvalue);
	private final native int _DocumentSession_setBufferParameter(long ptr, int iparam, byte [] buffer);
	private final native String _DocumentSession_getSecurityStatus(long ptr);
	private final native byte [] _DocumentSession_serialize(long ptr);
	private final native int _DocumentSession_deserialize(long ptr, byte [] input);
	private final native int _DocumentSession_readAsyncDocument(long ptr);
	private final native int _DocumentSession_stopRead(long ptr);
	private final native int _DocumentSession_waitNextCommand(long ptr);
	private final native int _DocumentSession_getStatusReadDocumentAsync(long ptr);
	private final native int _DocumentSession_getFinalResultReadAsync(long ptr);
	private final native int _DocumentSession_sendRAPDU(long ptr, byte[][] rawData);
	private final native boolean _DocumentSession_closeSmartCardSession(long ptr);
	private final native byte [] _DocumentSession_ExecuteCommand(long ptr, byte [] data, int sizedata);
	private final native int _DocumentSession_release(long ptr);

	/**
	 * These overloads share their names with the public callback methods but take the handle; they
	 * carry registration to native code.
	 */
	private final native int registerAPICallback(long ptr, IEDocAPICallback ecb);
	private final native int unregisterAPICallback(long ptr, IEDocAPICallback ecb);
	private final native int registerRandomCallback(long ptr, IRandomCallback ecb);
	private final native int unregisterRandomCallback(long ptr, IRandomCallback ecb);
	/** set DG content function called at JNI level
	* */
	private final native int _DocumentSession_setDGContent(long ptr, int DGid, byte [] Content);

}
