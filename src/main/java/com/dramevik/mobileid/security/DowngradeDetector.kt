/*
 * Detects an app downgrade by comparing the version stored in a cache with the current version
 * from settings. check runs in GlobalScope on the IO dispatcher and throws AppDowngradeDetected
 * when the stored version is higher; otherwise it overwrites the stored version with the current
 * one.
 */
package com.dramevik.mobileid.security

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.configuration.model.Version
import com.dramevik.mobileid.common.log.LoggerFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DowngradeDetector(private val cache: Cache, private val settings: Settings) {

	private val log by LoggerFactory()

	class AppDowngradeDetected(current: Version, previous: Version) : RuntimeException(
		"Application downgrade detected from version $previous to $current"
	)

	/**
	 * check itself returns at once with the Job, because the exception is thrown inside the
	 * launched coroutine and not to the caller.
	 */
	fun check(): Job = GlobalScope.launch(Dispatchers.IO) {
		log.d("Check application downgrade")

		val previous = lastStored()
		val current = current()

		// With no stored version, as on first run, or with equal versions, no downgrade is
		// reported and the current version is saved.
		if (previous != null && previous > current) {
			log.e("Downgrade detected!")
			throw AppDowngradeDetected(current, previous)
		} else {
			save(current)
		}

	}

	private fun save(version: Version) {
		val text = version.toString()

		log.d("Save current app version: $text")

		cache[VERSION_CACHE_KEY] = text
	}

	private fun lastStored(): Version? {
		val text = cache[VERSION_CACHE_KEY]

		log.d("Last stored version: $text")

		return text?.let { Version.parse(it) }
	}

	private fun current(): Version {
		val version = settings.info.appVersion;

		log.d("Current version: $version")

		return version
	}

	companion object {
		@Deprecated("")
		const val VERSION_CACHE_KEY = "last_version"
	}
}
