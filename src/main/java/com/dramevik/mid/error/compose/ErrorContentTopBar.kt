/*
 * Renders the top app bar for an error screen, titled from the ErrorDialogType toolbar string and
 * optionally showing a close icon.
 */
package com.dramevik.mid.error.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dramevik.mid.error.errortype.ErrorDialogType
import com.dramevik.mobileid.ui.compose.components.MidTopAppBar

internal class ErrorContentTopBar(
    private val errorDialogType: ErrorDialogType,
    private val onCloseClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MidTopAppBar(
            title = stringResource(errorDialogType.toolbar),
            navigationIcon = errorDialogType.navigationIcon?.let {
                { ErrorContentNavigationIcon(onCloseClick)() }
            },
        )
    }
}
