/*
 * An IllegalStateException raised for an error type that full-screen mode cannot display.
 */
package com.dramevik.mid.unlock.pinface

internal class UnexpectedErrorType : IllegalStateException("Unexpected error type to display in FULL SCREEN mode.")
