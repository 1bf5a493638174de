/*
 * Holds a title and a subtitle for a document step, each in two forms: one for before the ID scan
 * and one for after it.
 */
package com.dramevik.mobileid.realid.ui.flow

interface CompleteDataInformation {

  val titleBeforeScanId: String

  val titleAfterScanId: String

  val subtitleBeforeScanId: String

  val subtitleAfterScanId: String
}
