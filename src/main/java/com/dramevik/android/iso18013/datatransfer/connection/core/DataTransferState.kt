/*
 * Lists transfer stages, from setup, NFC tag or BLE scanning and advertising, through connecting,
 * sending and receiving, to outcomes.
 */
package com.dramevik.android.iso18013.datatransfer.connection.core

/**
 * Define states for data transfer operations
 **/
enum class DataTransferState {
    INITIALIZING,
    INIT_NFC_TAG,
    BLE_SCANNING,
    BLE_ADVERTIZING,
    CONNECTING,
    CONNECTED,
    SENDING,
    SENDING_COMPLETED,
    RECEIVING,
    RECEIVE_COMPLETED,
    SUCCESS,
    FAILED,
    TIMEOUT,
    CANCELED_BY_USER
}
