/*
 * Holds the settings for an mDL presentment session: engagement and transfer options, curve,
 * logging, delegated security, connection configs and the reader-auth CA folder. Instances come
 * only from the nested Builder, which gathers choices in its own fields and copies them into a
 * fresh MDLConfigs in build(). Public properties have private setters, so outside code can read
 * the values but cannot reassign them after build.
 */
package com.dramevik.android.iso18013.presentment.api.configs

import com.dramevik.android.iso18013.datatransfer.conf.BleConfigs
import com.dramevik.android.iso18013.datatransfer.conf.ConnectionConfigs
import com.dramevik.android.iso18013.presentment.SpecVersion
import com.dramevik.android.iso18013.presentment.api.model.CurveOption
import com.dramevik.android.iso18013.presentment.api.model.DataTransferOption
import com.dramevik.android.iso18013.presentment.api.model.DeviceEngagementOption
import com.dramevik.android.logging.api.LoggerCallback
import com.dramevik.android.logging.api.model.LogLevel

/**
 * The private constructor forces creation through Builder.build(), which assigns the fields right
 * after construction.
 */
class MDLConfigs private constructor() {
    private var delegatedSecurityEnabled: Boolean = false
    var curveOption: CurveOption = CurveOption.P256
        private set
    var connectionConfigs: ConnectionConfigs? = null
        get() {
            val builder = ConnectionConfigs.Builder()
            var central = BleConfigs.Builder()
            central.clearBLECache()
            central.allowBLEMacAddressConnect()
            val centralBuilder = builder.asMDocCentral(central.build())
            var peripheral = BleConfigs.Builder()
            peripheral.clearBLECache()
            val defaultConfigs = centralBuilder.asMDocPeripheral(peripheral.build()).build()
            // Falls back to the default BLE central/peripheral configs when none were set
            return field ?: defaultConfigs
        }
        private set
    var logLevel: Set<LogLevel> = emptySet()
        private set
    var logCallback: LoggerCallback? = null
        private set
    var readerAuthCACertFolderName: String? = null
        get() = if (field == null) "" else field
        private set
    private var engagementOptionSet: HashSet<DeviceEngagementOption> = hashSetOf()
    private var transferOptionSet: HashSet<DataTransferOption> = hashSetOf()
    /**
     * Neither this class nor Builder assigns this field, so isoVersion() returns N1985 for every
     * built config.
     */
    private var isoStandard: SpecVersion = SpecVersion.N1985

    fun delegatedSecurity(): Boolean {
        return delegatedSecurityEnabled
    }

    /**
     * Returns preferred engagement options.
     *
     * @return
     * @see DeviceEngagementOption
     */
    fun engagementOptions(): Set<DeviceEngagementOption> {
        // Returns the backing set itself, not a copy, and transferOptions() does the same.
        return engagementOptionSet
    }

    /**
     * Returns supported spec version of ISO18013-5
     *
     * @return
     * @see SpecVersion
     */
    fun isoVersion(): SpecVersion {
        return isoStandard
    }

    /**
     * Returns preferred data transfer options.
     *
     * @return
     * @see DataTransferOption
     */
    fun transferOptions(): Set<DataTransferOption> {
        return transferOptionSet
    }

    /**
     * Builder state is separate from the built object, and build() copies the option sets, so
     * later builder calls leave earlier configs unchanged.
     */
    class Builder {
        private var engagementOptionSet: HashSet<DeviceEngagementOption> = hashSetOf()
        private var transferOptionSet: HashSet<DataTransferOption> = hashSetOf()
        private var delegatedSecurityEnabled: Boolean = false
        private var connectionConfigs: ConnectionConfigs? = null
        private var logLevels: MutableSet<LogLevel> = mutableSetOf()
        private var logCallback: LoggerCallback? = null
        private var readerAuthCaCertFolderName: String? = null
        private var curveOption = CurveOption.P256

        /**
         * Sets the connection configs used for the data transfer.
         * @param connectionConfigs
         * @return builder instance
         */
        fun addConnectionConfig(connectionConfigs: ConnectionConfigs): Builder {
            // Later calls overwrite earlier ones. If this is never called, the built configs fall
            // back to the default BLE setup in the connectionConfigs getter.
            this.connectionConfigs = connectionConfigs
            return this
        }

        /**
         * Add Engagement option to generate the Device engagement.
         */
        fun addEngagementOption(
            engagementOption: DeviceEngagementOption
        ): Builder {
            // Duplicates collapse by equals. QRCode and NfcNegotiated are data classes, so the
            // same option with the same listener is stored once.
            engagementOptionSet.add(engagementOption)
            return this
        }

        /**
         * Add supported Data transfer option.
         *
         */
        fun addTransferOption(transferOption: DataTransferOption): Builder {
            // BlePeripheral and BleCentral are not data classes, so two separately created
            // instances with the same UUID are both kept.
            transferOptionSet.add(transferOption)
            return this
        }

        /**
         * Builds the SDK configs
         *
         * @return mDoc configs
         *
         */
        fun build(): MDLConfigs {
            val configs = MDLConfigs()
            configs.engagementOptionSet.addAll(engagementOptionSet)
            configs.transferOptionSet.addAll(transferOptionSet)
            configs.delegatedSecurityEnabled = delegatedSecurityEnabled
            configs.curveOption = curveOption
            configs.connectionConfigs = connectionConfigs
            // If NONE is present, logLevel stays empty. For example, enableDebug(arrayOf(NONE,
            // DEBUG)) results in no log levels.
            if (!logLevels.contains(LogLevel.NONE)) {
                configs.logLevel = logLevels.toSet()
            }
            configs.logCallback = logCallback
            configs.readerAuthCACertFolderName = readerAuthCaCertFolderName
            return configs
        }

        fun enableDebug(
            logLevel: Array<LogLevel> = arrayOf(LogLevel.TROUBLESHOOTING),
            debugCallback: LoggerCallback? = null
        ): Builder {
            // Each call replaces the callback, even with null, while log levels accumulate across
            // calls.
            this.logCallback = debugCallback
            logLevels.addAll(logLevel)
            // DEBUG adds TRANSACTION_TIME and TROUBLESHOOTING as well, so on a fresh builder
            // arrayOf(DEBUG) ends with those three levels.
            if (logLevel.contains(LogLevel.DEBUG)) {
                logLevels.add(LogLevel.TRANSACTION_TIME)
                logLevels.add(LogLevel.TROUBLESHOOTING)
                logLevels.add(LogLevel.DEBUG)
            }
            return this
        }

        fun enableDelegatedSecurity(): Builder {
            delegatedSecurityEnabled = true
            return this
        }

        fun setCurve(curve: CurveOption): Builder {
            curveOption = curve
            return this
        }

        fun setReaderAuthCACertFolderName(folderName: String): Builder {
            this.readerAuthCaCertFolderName = folderName
            return this
        }

    }
}
