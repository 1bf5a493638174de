/*
 * Gives doc type names their own type, usually unboxed at runtime.
 */
package com.dramevik.mobileid.mso.model

@JvmInline
value class DocType(val name: String)
