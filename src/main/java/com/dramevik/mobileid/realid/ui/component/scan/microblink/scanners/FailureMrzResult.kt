package com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners

/**
 * Failure result model for MRZ scanning.
 */
internal object FailureMrzResult : ScannerResult()
