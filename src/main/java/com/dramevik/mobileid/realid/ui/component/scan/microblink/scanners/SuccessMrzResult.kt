/*
 * Successful scan outcome that carries the extracted document data.
 */
package com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners

class SuccessMrzResult(val scannerData: ScannerData) : SuccessResult()
