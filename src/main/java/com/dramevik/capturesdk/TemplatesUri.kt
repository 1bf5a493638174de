/*
 * Binds the given authority to a table provider fixed to "templates".
 */
package com.dramevik.capturesdk

class TemplatesUri(authority: String) : BaseTableProvider(authority, "templates")
