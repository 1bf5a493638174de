/*
 * Source of the session dialog timeout, as a Long.
 */
package com.dramevik.mobileid.sesssion

interface SessionDialogTimeout {
    fun getTimeout(): Long
}
