/*
 * Maps numeric error codes to displayable Error objects and to their message templates.
 */
package com.dramevik.mid.error

import com.dramevik.mid.error.model.Error

interface ErrorBook {

    fun parseError(code: Int): Error

    fun messageTemplateFor(code: Int): String

}
