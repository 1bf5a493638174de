/*
 * Holds BLE transfer settings, filled in through the nested Builder. Most options are values in
 * the string-keyed configsMap. Getters read them back and fall back to a default, false or null
 * when a key is missing or holds another type. Advertise settings, scan settings and the scan
 * filters sit in separate fields.
 */
package com.dramevik.android.iso18013.datatransfer.conf

import android.bluetooth.le.AdvertiseSettings
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import com.dramevik.android.iso18013.datatransfer.connection.core.ConnectionType
import com.dramevik.android.iso18013.presentment.BleUuids
import java.util.UUID

class BleConfigs {

	/**
	 * Public, so callers can also write keys directly; values may be null.
	 */
	val configsMap = HashMap<String, Any?>()
	private var advertiseSetting : AdvertiseSettings? = null
	private var scanSetting : ScanSettings? = null
	var scanFilter : MutableList<ScanFilter> = mutableListOf()

	val advertiseSettings : AdvertiseSettings?
		get() = advertiseSetting

	fun bleServiceUUID() : UUID {
		// A missing key or a value that is not a UUID both fall back to the default service UUID,
		// so setBLEServiceUUID(null) restores the default.
		return configsMap["ble_servieuuid_key"] as? UUID ?: BleUuids.defaultServiceUuid
	}

	val scanSettings : ScanSettings?
		get() = scanSetting

	/**
	 * This cast has no fallback, so the value given to setBLEMacAddress must be a ByteArray or
	 * null.
	 */
	@get:JvmName("getBLEMacAddress")
	val bleMacAddress : ByteArray?
		get() = configsMap["ble_mac_address_key"] as ByteArray?

	val maxMTU : Int?
		get() = configsMap["ble_maxmtu_key"] as? Int

	/**
	 * True only when the allow flag holds Boolean true and an address is stored;
	 * isBLEMacAddressConnectAllowed checks the flag alone.
	 */
	val isBLEMacAddressAvailable: Boolean
		get() = configsMap["ble_allow_mac_address_connect_key"] == true
				&& configsMap["ble_mac_address_key"] != null

	val isBLEMacAddressConnectAllowed: Boolean
		get() = configsMap["ble_allow_mac_address_connect_key"] == true

	internal val isL2CapEnabled : Boolean
		get() = configsMap["ble_l2cap_key"] as? Boolean ?: false

	internal val isL2CapSecureMode : Boolean
		get() = configsMap["is_l2cap_secure_key"] as? Boolean ?: false

	fun leAutoConnect() : Boolean {
		return configsMap["le_auto_connect_key"] as? Boolean ?: false
	}

	fun leTransportMode() : Int {
		return configsMap["le_transport_mode_key"] as? Int ?: 2
	}

	/**
	 * Exposes the same list as scanFilter rather than a copy, so later additions show through.
	 */
	internal val scanFilters : List<ScanFilter>
		get() = scanFilter

	fun shouldClearBleCache() : Boolean {
		return configsMap["ble_clear_cache_flag_key"] as? Boolean ?: false
	}

	// Connection types are stored per type under "connection_{<type>}_mapkey".
	internal fun connectionType(type:String) : ConnectionType? {
		// The Builder writes no such key, so this returns null unless the entry was put into
		// configsMap directly.
		return configsMap["connection_{$type}_mapkey"] as? ConnectionType
	}

	class Builder {
		/**
		 * Every setter mutates this one instance and build returns it, so calls made after build
		 * still change the returned configs.
		 */
		val configs = BleConfigs()

		internal fun enableL2Cap() : Builder {
			configs.configsMap["ble_l2cap_key"] = true
			// Each enableL2Cap call also resets secure mode to false.
			configs.configsMap["is_l2cap_secure_key"] = false
			return this
		}

		fun allowBLEMacAddressConnect() : Builder {
			configs.configsMap["ble_allow_mac_address_connect_key"] = true
			return this
		}

		fun setBLEMacAddress(macAddress: Any?) : Builder {
			configs.configsMap["ble_mac_address_key"] = macAddress
			return this
		}

		internal fun addScanFilter(scanFilter: ScanFilter) : Builder {
			configs.scanFilter.add(scanFilter)
			return this
		}

		fun clearBLECache() : Builder {
			configs.configsMap["ble_clear_cache_flag_key"] = true
			return this
		}

		fun setBLEServiceUUID(uuid: UUID?) : Builder {
			configs.configsMap["ble_servieuuid_key"] = uuid
			return this
		}

		/**
		 * Calling with no argument stores 0, so maxMTU then reads 0 rather than null.
		 */
		fun bleMaxMTU(maxMtu : Int = 0) : Builder {
			configs.configsMap["ble_maxmtu_key"] = maxMtu
			return this
		}

		fun leTransportMode(leTransport : Int = 2) : Builder {
			configs.configsMap["le_transport_mode_key"] = leTransport
			return this
		}

		fun leAutoConnect(leAutoConnect : Boolean = false) : Builder {
			configs.configsMap["le_auto_connect_key"] = leAutoConnect
			return this
		}

		fun setScanSettings(scanSettings : ScanSettings) : Builder {
			configs.scanSetting = scanSettings
			return this
		}

		fun setAdvertiseSettings(advertiseSettings : AdvertiseSettings) : Builder {
			configs.advertiseSetting = advertiseSettings
			return this
		}

		/**
		 * Returns the same instance as buildConfigs.
		 */
		fun build() : BleConfigs = buildConfigs()

		fun buildConfigs() : BleConfigs {
			return configs
		}
	}
}
