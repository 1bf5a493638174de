/*
 * Pairs nullable mandatory and optional barcode-type lists for one capture side.
 */
package com.dramevik.mscprovider

data class CaptureSideRules(val mandatory: List<BarcodeType>?, val optional: List<BarcodeType>?)
