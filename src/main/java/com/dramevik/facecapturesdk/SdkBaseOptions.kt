package com.dramevik.facecapturesdk

/**
 * Base options class.
 */
abstract class SdkBaseOptions internal constructor(
)
