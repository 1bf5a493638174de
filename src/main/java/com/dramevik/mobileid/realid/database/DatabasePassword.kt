/*
 * Supplies the database password. The password is made once, kept in Cache and memoised in an
 * AtomicReference. get loads or generates it on first use. clear drops both copies, so the next
 * get makes a new one.
 */
package com.dramevik.mobileid.realid.database

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.encoding.Sha256
import com.dramevik.mobileid.common.log.LoggerFactory
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference

internal class DatabasePassword(private val cache: Cache) {
  private val log by LoggerFactory()
  private val password = AtomicReference(EMPTY_PASSWORD)

  fun get(): String {
    // loadPassword runs on every call because arguments are evaluated before the compare. The swap
    // happens only while the held value is still empty.
    password.compareAndSet(EMPTY_PASSWORD, loadPassword())
    return password.get()
  }

  fun clear() {
    cache.remove(DATABASE_PASSWORD_CACHE_KEY)
    // "" equals EMPTY_PASSWORD, so the next get reloads.
    password.set("")
  }

  private fun loadPassword(): String {
    log.d("Load password")
    if (!cache.contains(DATABASE_PASSWORD_CACHE_KEY)) {
      cache.set(DATABASE_PASSWORD_CACHE_KEY, generatePassword())
    }
    return cache.get(DATABASE_PASSWORD_CACHE_KEY)!!
  }

  private fun generatePassword(): String {
    log.d("Generate random database password")
    return Sha256.hash(UUID.randomUUID().toString())
  }

  private companion object {
    const val EMPTY_PASSWORD = ""
    const val DATABASE_PASSWORD_CACHE_KEY = "real_id_db_password"
  }
}
