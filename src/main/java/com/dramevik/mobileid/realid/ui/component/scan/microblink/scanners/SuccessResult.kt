/*
 * Open success outcome that other success types, such as SuccessMrzResult, extend.
 */
package com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners

open class SuccessResult : ScannerResult()
