/*
 * Shows a Material alert dialog that confirms a delete, with activity-log title and body strings,
 * and reports the user's choice through two callbacks.
 */
package com.dramevik.mobileid.activitylog.components

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dramevik.mobileid.strings.R as stringsR

/**
 * The caller owns whether the dialog is shown; onDismissAction runs on every close path so it can
 * hide it.
 */
@Composable
fun ActivityLogDeleteDialog(onDismissAction: () -> Unit, deleteAction: () -> Unit) {
    // Back press, outside tap and Cancel call only onDismissAction; Delete calls it first, then
    // deleteAction.
    AlertDialog(
        onDismissRequest = {
            onDismissAction()
        },
        confirmButton = {
            TextButton(
                onClick = {
                    onDismissAction()
                    deleteAction()
                }
            ) {
                // Button labels come from the shared strings module.
                Text(stringResource(id = stringsR.string.EL_COMMON_DELETE))
            }
        },
        dismissButton = {
            TextButton(
                onClick = {
                    onDismissAction()
                }
            ) {
                Text(stringResource(id = stringsR.string.EL_COMMON_CANCEL))
            }
        },
        title = {
            Text(text = stringResource(id = stringsR.string.EL_ACTIVITY_LOG_SNACKBAR_DELETE_TITLE))
        },
        text = {
            Text(text = stringResource(id = stringsR.string.EL_ACTIVITY_LOG_SNACKBAR_DELETE_TEXT))
        }
    )
}
