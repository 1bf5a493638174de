/*
 * Closed set of BLE transfer roles, peripheral or central, each with an optional UUID.
 */
package com.dramevik.android.iso18013.presentment.api.model

import java.util.UUID

sealed class DataTransferOption {
    class BlePeripheral(val uuid: UUID? = null) : DataTransferOption()
    class BleCentral(val uuid: UUID? = null) : DataTransferOption()
}
