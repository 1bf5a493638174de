/*
 * A single-method contract: validate reports whether a value is acceptable.
 */
package com.dramevik.mobileid.sdk.core.tools

interface Validator<T> {
    fun validate(value: T): Boolean
}
