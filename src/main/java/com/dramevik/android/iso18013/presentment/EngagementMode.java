/*
 * Names the two ways an engagement can start: by QR code or by negotiated NFC.
 */
package com.dramevik.android.iso18013.presentment;

public enum EngagementMode {
    QR,
    NFC_NEGOTIATED;
}
