package com.dramevik.mscprovider

/**
 * Sealed, so every subclass lives in this module and a when over it can be exhaustive.
 */
internal sealed class CaptureState3
