/*
 * Fixed-message IsoException for a failure while receiving a verifier request.
 */
package com.dramevik.mobileid.iso18013.api

class IsoRequestException : IsoException(message = "Exception receiving request")
