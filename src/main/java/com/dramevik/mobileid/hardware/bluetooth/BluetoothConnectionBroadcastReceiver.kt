package com.dramevik.mobileid.hardware.bluetooth

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * Tells [actions] when the Bluetooth adapter has been switched on or off; registered by
 * [BluetoothService] with [intentFilter].
 */
class BluetoothConnectionBroadcastReceiver(private val actions: BluetoothActions) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != BluetoothAdapter.ACTION_STATE_CHANGED) return
        when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
            BluetoothAdapter.STATE_ON -> actions.bluetoothEnabled()
            BluetoothAdapter.STATE_OFF -> actions.bluetoothDisabled()
        }
    }

    companion object {
        val intentFilter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
    }
}
