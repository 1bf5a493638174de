package com.dramevik.mobileid.ui.inbox.item.details.error.missing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dramevik.mobileid.ui.compose.STANDARD_PADDING
import com.dramevik.mobileid.ui.compose.components.MidTopAppBar
import com.dortavan.eid.R

/**
 * Holds the composable lambdas used by the missing required document content screen.
 */
internal object ComposableSingletonsMissingRequiredDocumentContent {
    /**
     * Top app bar titled with the inbox request text.
     */
    var `lambda-1`: @Composable () -> Unit = {
        MidTopAppBar(stringResource(id = R.string.mid_wl_inbox_request))
    }

    /**
     * Header item of the list.
     */
    var `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        MissingDocumentHeader()
    }

    /**
     * Message item of the list.
     */
    var `lambda-3`: @Composable LazyItemScope.() -> Unit = {
        Message()
    }

    /**
     * Spacer item of the list.
     */
    var `lambda-4`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(STANDARD_PADDING))
    }
}
