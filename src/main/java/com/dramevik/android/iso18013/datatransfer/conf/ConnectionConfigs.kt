/*
 * Gathers the transports a connection may use and the settings for each. Each as* builder call
 * adds a ConnectionType to the set and stores that transport's config. Getters with no stored
 * config return a freshly built default on every call. Timeouts live in configsMap with defaults.
 */
package com.dramevik.android.iso18013.datatransfer.conf

import com.dramevik.android.iso18013.datatransfer.connection.core.ConnectionType
import com.dramevik.android.iso18013.presentment.ReaderConfig
import com.dramevik.android.iso18013.presentment.ServiceSubscription

class ConnectionConfigs {

	val configsMap = HashMap<String, Any>()
	val connectionTypes = mutableSetOf<ConnectionType>()

	private var nfcConfigs: ReaderConfig? = null
	private var nanConfigs: ServiceSubscription? = null
	private var bleConfigs: BleConfigs? = null

	/**
	 * Defaults are 20000 here and 80000 for responseTimeout when the key is unset.
	 */
	val connectTimeout : Long
		get() = configsMap["connect_timeout_mapkey"] as? Long
				?: 20000L

	val responseTimeout : Long
		get() = configsMap["response_timeout_key"] as? Long
				?: 80000L

	/**
	 * A default built here is not stored, so changes made to it are lost on the next call.
	 */
	fun bleConfigs() : BleConfigs {
		return bleConfigs ?: BleConfigs.Builder().buildConfigs()
	}

	fun connectionTypes(): Set<ConnectionType> {
		return connectionTypes
	}

	/**
	 * The serviceName argument also overwrites the name on a stored subscription, so calling with
	 * the default argument replaces any name set earlier.
	 */
	internal fun nanConfigs(serviceName : String = "vsdk-nan-service") : ServiceSubscription {
		val subscription = nanConfigs ?: ServiceSubscription().apply {
			this.serviceName = "vsdk-nan-service"
			subscribeType = 1
		}

		subscription.serviceName = serviceName
		return subscription
	}

	fun nfcConfigs() : ReaderConfig {
		return nfcConfigs ?: ReaderConfig().apply {
			readerFlags = 257
			presenceCheckDelay = 1500L
		}
	}

	class Builder {

		val configs = ConnectionConfigs()

		internal fun asNFC(nfcConfigs: ReaderConfig) : Builder {
			configs.connectionTypes.add(ConnectionType.NFC)
			configs.nfcConfigs = nfcConfigs
			return this
		}

		internal fun asWiFiAware(nanConfigs : ServiceSubscription) : Builder {
			configs.connectionTypes.add(ConnectionType.WIFIAWARE)
			configs.nanConfigs = nanConfigs
			return this
		}

		fun asMDocCentral(bleConfigs: BleConfigs) : Builder {
			configs.connectionTypes.add(ConnectionType.MDOC_BLE_CENTRAL)
			configs.bleConfigs = bleConfigs
			return this
		}

		/**
		 * Central and peripheral share one bleConfigs field, so calling both keeps both types but
		 * only the later BleConfigs.
		 */
		fun asMDocPeripheral(bleConfigs: BleConfigs) : Builder {
			configs.connectionTypes.add(ConnectionType.MDOC_BLE_PERIPHERAL)
			configs.bleConfigs = bleConfigs
			return this
		}


		internal fun connectTimeout(timeout : Long) : Builder {
			configs.configsMap["connect_timeout_mapkey"] = timeout
			return this
		}

		internal fun responseTimeout(timeout : Long) : Builder {
			configs.configsMap["response_timeout_key"] = timeout
			return this
		}

		fun build() : ConnectionConfigs = configs
	}
}
