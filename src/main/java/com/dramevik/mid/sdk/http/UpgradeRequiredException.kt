/*
 * Thrown by ErrorHandler when the server reports an outdated version.
 */
package com.dramevik.mid.sdk.http

class UpgradeRequiredException : Exception()
