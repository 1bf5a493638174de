/*
 * Holds alternative carrier records as one NDEF message, keeping the typed list.
 */
package com.dramevik.android.iso18013.presentment

class AlternativeCarriers(val alternativeCarrierRecords: List<AlternativeCarrierRecord>) :
    NdefMessageHolder(alternativeCarrierRecords)
