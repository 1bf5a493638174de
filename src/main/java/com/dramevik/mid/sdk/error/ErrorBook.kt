/*
 * Looks up error message templates and parsed Error models by integer code.
 */
package com.dramevik.mid.sdk.error

import com.dramevik.mid.sdk.error.model.Error

interface ErrorBook {
    fun messageTemplateFor(code: Int): String
    fun parseError(code: Int): Error
}
