/*
 * Lists device authentication methods; findByName needs an exact, case-sensitive match and returns
 * HMAC for any other string.
 */
package com.dramevik.android.iso18013.security.model

enum class DeviceAuthType {
  SIGNATURE, HMAC;

  companion object {
    fun findByName(dAuthType: String) = values().find { it.name == dAuthType } ?: HMAC
  }
}
