package com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners

/**
 * GenericScanner failure result model.
 */
internal object FailureResult : ScannerResult()
