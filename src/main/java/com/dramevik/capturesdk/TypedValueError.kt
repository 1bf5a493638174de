/*
 * Passes its key and value unchanged to the KeyedParameter constructor.
 */
package com.dramevik.capturesdk

class TypedValueError(key: Int, value: String) : KeyedParameter(key, value)
