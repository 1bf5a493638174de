/*
 * Builds scanner loggers named "RealID.Scanner", adding ".tag" when a tag is given.
 */
package com.dramevik.mobileid.realid.ui.component.scan

import com.dramevik.mobileid.common.log.LoggerFactory

fun scannerLogger(tag: String = "") =
    LoggerFactory("RealID.Scanner" + if (tag.isNotEmpty()) ".$tag" else "")
