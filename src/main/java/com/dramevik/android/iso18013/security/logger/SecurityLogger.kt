/*
 * Holds one process-wide ISecurityLogger, which stays null until assigned; each assignment
 * replaces the previous logger.
 */
package com.dramevik.android.iso18013.security.logger

internal object SecurityLogger {

    var logger: ISecurityLogger? = null
}
