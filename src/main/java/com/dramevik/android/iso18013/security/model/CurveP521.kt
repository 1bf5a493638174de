package com.dramevik.android.iso18013.security.model

/**
 * Defines the P-521 curve with curve id 3, its OID and a 521-bit key size.
 */
object CurveP521 : EC2Curve(3, "1.3.132.0.35", "P-521", 521)
