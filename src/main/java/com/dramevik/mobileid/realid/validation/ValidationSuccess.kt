/*
 * Single shared outcome for a passing value, carrying no message.
 */
package com.dramevik.mobileid.realid.validation

object ValidationSuccess : ValidationResult()
