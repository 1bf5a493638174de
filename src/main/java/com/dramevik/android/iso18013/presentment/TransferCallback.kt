/*
 * Joins the transfer and core listener interfaces into one callback type.
 */
package com.dramevik.android.iso18013.presentment

interface TransferCallback : TransferListener, CoreListener
