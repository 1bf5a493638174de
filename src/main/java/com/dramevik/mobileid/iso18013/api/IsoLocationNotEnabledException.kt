/*
 * Fixed-message IsoException for location being off, which client central mode needs.
 */
package com.dramevik.mobileid.iso18013.api

class IsoLocationNotEnabledException :
    IsoException(message = "Location is not enabled. Location is required for Client Central mode.")
