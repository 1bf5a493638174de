/*
 * Holds one email message; text defaults to empty and the attachment to none.
 */
package com.dramevik.mobileid.common.contact

import java.io.File

data class Email @JvmOverloads constructor(val address: String,
                 val subject: String,
                 val text: String = "",
                 val attachment: File? = null)
