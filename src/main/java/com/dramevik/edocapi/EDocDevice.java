/*
 * Creates a native reader device through the library's handle and manages one callback
 * registration on it. The constructor throws EDocAPIException when the library is null (code -100)
 * or when the native create returns a non-zero status. Register and unregister work only while
 * _jniPtr is non-zero and return -1 otherwise. The last registered callback is kept so delete can
 * unregister it before releasing the native device.
 */
package com.dramevik.edocapi;

/**
 * The EDocDevice class represents a device (i.e smart card reader) that can be used by the eDocument Engine
 * to get data.
 *
 * The returned EDocDevice instance could be used to create a EDocDocument instance by passing it as parameter.
 *
 * The EDocDevice provides the ability to register an IDeviceCallback implementation to receive information
 * from the current device.
 */
public class EDocDevice {
	/**
	 * Internal pointer
	 */
	public long _jniPtr;

	/**
	 * Callback interface 
	 */
	public IDeviceCallback _deviceCallback;

	/// library instance
	public EDocAPILibrary _edoclibrary;

	/**
	 * @brief EDocDevice
	 * @param lib The eDocApi instance to use.
	 * @param device_settings String containing the device settings.
	 * @throws EDocAPIException throw an EDocAPIException if an error occur.
	 */
	public EDocDevice(EDocAPILibrary lib, String device_settings) throws EDocAPIException {
		// Initialize members
		_jniPtr = 0;
		_deviceCallback = null;

		_edoclibrary = lib;
		if (_edoclibrary != null)
		{	
			// The native create returns a status, not a handle: 0 means success, and any other
			// value is thrown as the exception's error code.
			int result = DocumentDevice_create(_edoclibrary.getJNIPtr(), device_settings);
			if (result != 0)
				throw new EDocAPIException("EDocDevice", result);
		}
		else {
			// -100 is the code used for a missing library, the same one the document, parser and
			// security wrappers use.
			throw new EDocAPIException("EDocDevice", -100);
		}
	}

	/**
	 * @brief finalize Object destructor.
	 */
	public void finalize() throws Throwable {
		delete();
	}

	/**
	 * @brief delete
	 */
	public synchronized void delete() {
		// Unregistering comes before the native release, so the saved callback is detached while
		// the device still exists. The handle is then zeroed so repeat calls skip both steps.
		if (_jniPtr != 0L) {
			// Unregister device callback listener if any
			unregisterDeviceCallbackListener(_deviceCallback);	

			DocumentDevice_release(_jniPtr);	
			_jniPtr = 0L;
		}
	}


	/**
	 * @brief registerDeviceCallbakListener
	 * Allows registering an IDeviceCallback object implementation to receive information
	 * from the current device.
	 * @param callback the implementation of IDeviceCallback interface that will be call when an event occur.
	 * @return 0 if success else an error code.
	 */
	public int registerDeviceCallbakListener(IDeviceCallback callback) {
		// Without a native device, nothing is registered or saved, and -1 comes back.
		if (_jniPtr != 0L) {
			_deviceCallback = callback;    // save pointer for release it on the device release
			return registerDeviceCallbackListener(_jniPtr, callback);	
		}

		return -1;
	}

	/**
	 * @brief unregisterDeviceCallbackListener
	 * @param callback the delegate previously given by the \ref registerDeviceCallbakListener(callback) method.
	 * @return 0 if success else an error code.
	 */
	public int unregisterDeviceCallbackListener(IDeviceCallback callback) {
		if (_jniPtr != 0) {
			// Only the callback saved by the last registration is forgotten here. Passing any
			// other callback still goes to the native unregister but leaves the saved one in place
			// for delete.
			if (_deviceCallback == callback)
				_deviceCallback = null;
			return unregisterDeviceCallbackListener(_jniPtr, callback);
		}

		return -1;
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
	private final native int DocumentDevice_create(long classEDocPtr, String inputDevice);

	// Release native instance. 
	private final native int DocumentDevice_release(long jniPtr);

	// Register listener 
	private final native int registerDeviceCallbackListener(long jniPtr, IDeviceCallback deviceCallback);

	// Unregister listener 
	private final native int unregisterDeviceCallbackListener(long jniPtr, IDeviceCallback deviceCallback);
}
