/*
 * Declares one operation for delivering an Email; implementations decide how.
 */
package com.dramevik.mobileid.common.contact

interface EmailSender {

    fun send(email: Email)
}
