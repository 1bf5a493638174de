/*
 * Serializable base for scanned document data carried inside a result.
 */
package com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners

import java.io.Serializable

abstract class ScannerData : Serializable
