/*
 * Callback that receives each log line with its component, type, tag and a flag marking personal
 * data.
 */
package com.dramevik.android.iso18013.security.logger

interface ISecurityLogger {
  fun onLog(
    component: String,
    logType: String,
    isPII: Boolean,
    message: String,
    tag: String
  )
}
