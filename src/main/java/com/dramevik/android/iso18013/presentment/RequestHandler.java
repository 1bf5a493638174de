/*
 * Turns handover settings and an NDEF message holder into a negotiated handover response.
 */
package com.dramevik.android.iso18013.presentment;

public
interface RequestHandler {
  NegotiatedHandoverResponse handle(HandoverSettings settings,
      NdefMessageHolder message);
}
