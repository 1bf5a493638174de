/*
 * Fixed-message IsoException for an ISO-18013-5 package missing after enrollment or update.
 */
package com.dramevik.mobileid.iso18013.api

class Iso18013PackageNotFoundException :
    IsoException("ISO-18013-5 package was not returned during issuance enrollment step or during attribute update")
