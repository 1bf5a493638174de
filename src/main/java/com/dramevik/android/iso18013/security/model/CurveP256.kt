package com.dramevik.android.iso18013.security.model

/**
 * Defines the P-256 curve with curve id 1, its OID and a 256-bit key size.
 */
object CurveP256 : EC2Curve(1, "1.2.840.10045.3.1.7", "P-256", 256)
