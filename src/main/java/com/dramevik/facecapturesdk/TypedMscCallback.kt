/*
 * Base class for MSC callbacks that stores which MscEvent each instance handles.
 */
package com.dramevik.facecapturesdk

import morpho.urt.msc.models.MSCCallback

abstract class TypedMscCallback(val type: MscEvent) : MSCCallback
