/*
 * Lists the states a connection can be in, from INITIALIZED to TERMINATED.
 */
package com.dramevik.android.iso18013.datatransfer.conf

enum class ConnectionState {
	INITIALIZED,
	READY_TO_CONNECT,
	CONNECTING,
	CONNECTED,
	DISCONNECTED,
	TERMINATED
}
