/*
 * Marker APDU singleton that carries no payload, unlike NextAPDU.
 */
package com.dramevik.smartsdk.embedded.nfc

object Finish: APDU
