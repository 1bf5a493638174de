/*
 * Builds an NdefMessageHolder from a ServiceSelectCommand for the given service name.
 */
package com.dramevik.android.iso18013.presentment

class NsdService(serviceName: String) : NdefMessageHolder(ServiceSelectCommand(serviceName))
