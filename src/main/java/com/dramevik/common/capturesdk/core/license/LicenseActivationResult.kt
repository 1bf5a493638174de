/*
 * A sealed base, so activation outcomes form a closed set that a `when` can match exhaustively.
 */
package com.dramevik.common.capturesdk.core.license

sealed class LicenseActivationResult
