/*
 * Holds the version text that AuxiliaryDataParser.parseVersion accepts.
 */
package com.dramevik.android.iso18013.presentment

class ProtocolVersion(val version : String)
