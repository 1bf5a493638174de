package com.dramevik.mscprovider

/**
 * Sealed, so every capture state is declared in this package.
 */
internal sealed class CaptureState2
