/*
 * A single operation for handing an Email to some delivery mechanism.
 */
package com.dramevik.mobileid.enrollment.email

import enrollment.Email

interface EmailSender {
    fun send(email: Email)
}
