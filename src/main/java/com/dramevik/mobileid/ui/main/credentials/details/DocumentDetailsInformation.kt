/*
 * Models the three states of the document details content. Only Loaded takes its rows, columns and
 * isMsoExpired flag from the caller, while Empty and Error both hold empty lists and false.
 */
package com.dramevik.mobileid.ui.main.credentials.details

sealed class DocumentDetailsInformation(
  val rowFields: List<WalletItem>,
  val columnFields: List<ColumnItemData>,
  val isMsoExpired: Boolean,
) {
  /**
   * Information is empty.
   */
  object Empty : DocumentDetailsInformation(emptyList(), emptyList(), false)

  /**
   * Information is loaded.
   */
  class Loaded(rows: List<WalletItem>, columns: List<ColumnItemData>, isMsoExpired: Boolean) :
    DocumentDetailsInformation(rows, columns, isMsoExpired)

  /**
   * Information could not be loaded.
   */
  object Error : DocumentDetailsInformation(emptyList(), emptyList(), false)
}
