/*
 * Declares an empty singleton object that has no members.
 */
package com.dramevik.android.iso18013.security.util

object Sha256
