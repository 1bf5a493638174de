/*
 * Engine callback base that carries the CallbackType used as its registration key.
 */
package com.dramevik.mscprovider

import morpho.urt.msc.models.MSCCallback

abstract class TypedCallback(val type: CallbackType) : MSCCallback
