/*
 * Package-level defaults: EC2 key type 2, SHA-256 as digest, JCA algorithm "EC", cipher suite 1,
 * MAC size 128.
 */

package com.dramevik.android.iso18013.security.defaults

val SUPPORTED_DIGEST_ALGORITHMS = arrayListOf("SHA-256", "SHA-384", "SHA-512")
const val DEFAULT_KTY_EC2 = 2
const val DEFAULT_DIGEST_ALGO = "SHA-256"
const val DEFAULT_EC2_ALGO = "EC"
//Default CurveId = 1 CurveName P-256
const val DEFAULT_CURVE_ID = 1
const val DEFAULT_CIPHER_SUIT_ID = 1L
const val DEFAULT_MAC_SIZE = 128
