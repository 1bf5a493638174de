/*
 * Plain yes-or-no check on a value; the field strategies wrap it with messages.
 */
package com.dramevik.mobileid.realid.validation

interface Validator<T> {
    fun validate(value: T): Boolean
}
