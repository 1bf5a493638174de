package com.dramevik.android.iso18013.security.model

/**
 * Defines the P-384 curve with curve id 2, its OID and a 384-bit key size.
 */
object CurveP384 : EC2Curve(2, "1.3.132.0.34", "P-384", 384)
