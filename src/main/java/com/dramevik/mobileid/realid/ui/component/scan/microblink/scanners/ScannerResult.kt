/*
 * Serializable base for scan outcomes, so they can travel as Intent extras.
 */
package com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners

import java.io.Serializable

abstract class ScannerResult : Serializable
