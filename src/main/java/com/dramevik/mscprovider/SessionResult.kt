package com.dramevik.mscprovider

/**
 * Abstract, not sealed, so the Java DefaultSession can extend it.
 */
internal abstract class SessionResult
