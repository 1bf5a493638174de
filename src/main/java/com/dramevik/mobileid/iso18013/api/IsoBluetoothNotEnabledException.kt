/*
 * Fixed-message IsoException reporting that Bluetooth is off; its code stays 0.
 */
package com.dramevik.mobileid.iso18013.api

class IsoBluetoothNotEnabledException : IsoException(message = "Bluetooth is not enabled")
