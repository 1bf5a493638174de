/*
 * Fixed-message IsoException for a session ended before all data was transferred.
 */
package com.dramevik.mobileid.iso18013.api

class IsoSessionEndedPrematurelyException :
    IsoException(message = "Session has been ended before all data transfer has been completed")
